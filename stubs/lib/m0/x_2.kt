// Stands for Compose's CompositionScopedCoroutineScopeCanceller: d is a remembered scope, cancelled when forgotten.
package m0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class x_2(@JvmField val d: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit

    override fun onForgotten() = d.cancel("The coroutine scope left the composition")

    override fun onAbandoned() = d.cancel("The coroutine scope left the composition")
}
