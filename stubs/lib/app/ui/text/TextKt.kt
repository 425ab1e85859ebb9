// Stands for material3's ProvideTextStyle(value, content) in its compiled form, run with the caller's composer.
package app.ui.text

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle

object TextKt {
    @Suppress("UNCHECKED_CAST")
    fun Text(style: TextStyle, content: ComposableLambda, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { ProvideTextStyle(style) { content.invoke(currentComposer, 0) } }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
