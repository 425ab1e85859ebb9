/*
 * Resolves one of four platform toolbar strings inside a replaceable composer group; kinds outside
 * 1 to 4 throw before any lookup.
 */
package app.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Returns the localized text-toolbar label (cut, copy, paste, select all) for [kind]. */
class TextToolbarLabel(@JvmField val kind: Int) : Lambda<String>(2), Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceableGroup(-1451087197)
        val resId = when (kind) {
            1 -> android.R.string.cut
            2 -> android.R.string.copy
            3 -> android.R.string.paste
            4 -> android.R.string.selectAll
            else -> throw NullPointerException()
        }
        val label = stringResource(resId, composer)
        // The group must close after the lookup so start and end calls stay paired around it.
        composer.endReplaceableGroup()
        return label
    }
}
