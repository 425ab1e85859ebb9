// Stands for the board's compiled page-rotation effect: moves the page index on every few seconds, wrapping around.
package j0

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** [completion] is the compiled suspend lambda's continuation slot. One page needs no rotation. */
class h2_2(
    private val pageCount: Int, private val pageIndex: MutableIntState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (pageCount > 1) {
            delay(PAGE_MILLIS)
            pageIndex.intValue = (pageIndex.intValue + 1) % pageCount
        }
    }

    private companion object {
        const val PAGE_MILLIS = 10_000L
    }
}
