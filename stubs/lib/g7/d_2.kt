// Stands for Compose helpers R8 merged, in their compiled forms (m0.p_2 the composer); n is StateFlow.collectAsState.
package g7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import m0.p_2

object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> n(flow: StateFlow<T>, composer: p_2): State<T> {
        val block: @Composable () -> State<T> = { flow.collectAsState() }
        return (block as Function2<Composer, Int, State<T>>).invoke(composer.composer, 0)
    }
}
