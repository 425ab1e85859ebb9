@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's magnifier-position effect: follows the target, animating along a line and snapping otherwise.
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Kind 4; [completion] is the compiled suspend lambda's continuation slot. */
class MagnifierAnimationLambda(
    private val target: State<Offset>, private val animatable: Animatable<Offset, AnimationVector2D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 4) { "unknown kind $kind" }
        snapshotFlow { target.value }.collect { next ->
            val current = animatable.value
            if (current.isSpecified && next.isSpecified && current.y == next.y) {
                scope.launch { animatable.animateTo(next, MagnifierSpringSpec) }
            } else {
                animatable.snapTo(next)
            }
        }
    }
}
