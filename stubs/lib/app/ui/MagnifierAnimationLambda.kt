// Stands for Compose's magnifier-position effect, the LaunchedEffect block of rememberAnimatedMagnifierPosition (private
// to its library, so built by reflection): follows the target, animating a jump between lines and snapping otherwise.
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 4; [completion] is the compiled suspend lambda's continuation slot. */
class MagnifierAnimationLambda(
    private val target: State<Offset>, private val animatable: Animatable<Offset, AnimationVector2D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 4) { "unknown kind $kind" }
        val block = Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt\$rememberAnimatedMagnifierPosition\$1\$1")
            .declaredConstructors.single().apply { isAccessible = true }.newInstance(target, animatable, null)
        (block as suspend CoroutineScope.() -> Unit)(scope)
    }
}
