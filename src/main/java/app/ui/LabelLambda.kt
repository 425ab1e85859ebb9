package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.login.languageLabelRes
import app.settings.AppearanceSetting
import app.settings.Language

/**
 * Label of a settings option, as a compiled composable lambda: kind 10 the appearance's name, kind 11 the
 * language's name in the current locale.
 */
class LabelLambda(private val kind: Int, private val option: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = when (kind) {
            10 -> { { Text((option as AppearanceSetting).name) } }
            else -> { { Text(stringResource(languageLabelRes(option as Language))) } }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
