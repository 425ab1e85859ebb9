@file:Suppress("UNCHECKED_CAST")
// Stand-in for Compose's establishTextInputSession under an obfuscated name (continuation-passing form): a runs the
// session block for the node's text input with the served call and keeps it until it is cancelled.
package y1

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object r1_2 {
    @JvmStatic
    fun a(state: Any?, session: Any?, continuation: Continuation<*>): Any? =
        (suspend {
            (state as PlatformTextInputModifierNode)
                .establishTextInputSession(session as suspend PlatformTextInputSessionScope.() -> Nothing)
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
}
