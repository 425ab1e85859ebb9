@file:Suppress("UNCHECKED_CAST")
// Stand-in for Compose's MutableInteractionSource under its obfuscated name: a its interactions, a(interaction)
// emits one (continuation-passing form).
package w

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

interface i_2 : MutableInteractionSource {
    val a: Flow<Interaction> get() = interactions

    fun a(interaction: Any?, continuation: Continuation<*>): Any? =
        (suspend { emit(interaction as Interaction) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
