// Stand-in for Compose's tap-detection gesture block (internal to Compose): on the first down it launches onPress
// (the press scope and the packed position) in its scope, and when that pointer goes up it hands the packed up
// position to onTap; a cancelled press ends without a tap.
package v

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class m1_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val onPress: Function3<*, *, *, *>,
    @JvmField val onTap: b0.v_2,
    @JvmField val pressScope: k0_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(gesture: Any?) {
        val down = awaitDown(gesture as AwaitPointerEventScope)
        scope.launch { (onPress as suspend (Any?, Long) -> Unit)(pressScope, down) }
        awaitUp(gesture)?.let { onTap(it) }
    }

    private companion object {
        fun pack(offset: Offset) = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

        val awaitDown: suspend AwaitPointerEventScope.() -> Long = { pack(awaitFirstDown().position) }
        val awaitUp: suspend AwaitPointerEventScope.() -> Long? = { waitForUpOrCancellation()?.position?.let(::pack) }
    }
}
