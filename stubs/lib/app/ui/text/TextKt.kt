// Stands for material3's ProvideTextStyle(value, content) in its compiled form, run with a wrapped composer.
package app.ui.text

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.composable.ComposableBlock
import app.runtime.GroupComposer
import androidx.compose.ui.text.TextStyle
import m0.p_2

object TextKt {
    @Suppress("UNCHECKED_CAST")
    fun Text(style: TextStyle, content: ComposableBlock, composer: GroupComposer, changed: Int) {
        val block: @Composable () -> Unit = { ProvideTextStyle(style) { content.e(p_2(currentComposer), 0) } }
        (block as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
    }
}
