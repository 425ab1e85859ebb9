// Stand-in for b0.o_2, lambdas R8 merged; kind 21 reads the motion duration scale of its scope (1 without one).
package b0

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

class o_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = (target as CoroutineScope).coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}
