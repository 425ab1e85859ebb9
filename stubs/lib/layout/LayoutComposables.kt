// Stands for Compose's Spacer and BoxWithConstraints (androidx.compose.foundation.layout), run with the caller's composer.
package layout

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
object LayoutComposables {
    fun spacer(composer: Composer, modifier: Modifier) {
        val block: @Composable () -> Unit = { Spacer(modifier) }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** BoxWithConstraints(modifier, alignment or TopStart) { content(this) }. */
    fun contentBox(modifier: Modifier, alignment: Alignment?, content: ComposableLambda, composer: Composer, changed: Int) {
        // The changed argument is ignored here: the block always runs with 0, while compiled
        // Compose hands a BoxWithConstraints call its caller's flags.
        val block: @Composable () -> Unit = {
            BoxWithConstraints(modifier, alignment ?: Alignment.TopStart) { content.invoke(this, currentComposer, 0) }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
