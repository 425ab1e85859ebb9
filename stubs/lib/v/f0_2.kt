@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's drag-event loop of DragGestureNode (private to foundation), the served one reached reflectively:
// a start, the deltas into drag(), then the stop or cancel.
package v

import androidx.compose.foundation.gestures.DragGestureNode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [completion] is the compiled suspend lambda's continuation slot. */
@Suppress("UNCHECKED_CAST")
internal fun f0_2(node: DragGestureNode, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    Class.forName("androidx.compose.foundation.gestures.DragGestureNode\$startListeningForEvents\$1")
        .getDeclaredConstructor(DragGestureNode::class.java, Continuation::class.java).apply { isAccessible = true }
        .newInstance(node, completion) as suspend CoroutineScope.() -> Unit
