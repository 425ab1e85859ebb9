// Stand-in for app.ui.k1_2, the gesture loop of a q1_2 handler: it handles every gesture of its pointer scope.
package app.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputScope

class k1_2(@JvmField val pointerScope: PointerInputScope, @JvmField val handler: q1_2, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = g7.d_2.l(pointerScope, c0.a_2(c0.c_2 { handler.a(it) }, null))
}
