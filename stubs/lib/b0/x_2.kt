// Stand-in for b0.x_2, frame callbacks R8 merged; kind 1 is a frame of Compose's Transition animation: it reads the
// scope's duration scale into durationScale and advances the transition state to the frame time.
package b0

import androidx.compose.ui.MotionDurationScale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class x_2(
    @JvmField val state: Any?,
    @JvmField val transition: Any?,
    @JvmField val durationScale: Ref.FloatRef,
    @JvmField val scope: CoroutineScope,
    @JvmField val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        durationScale.element = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        (transition as s.f0_2).a(frameTimeNanos, durationScale.element)
    }
}
