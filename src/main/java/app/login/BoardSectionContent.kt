/*
 * Holds the arguments of one BoardSection call so the runtime can run that section again with the
 * same inputs.
 */
package app.login

import app.runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

class BoardSectionContent(
    @JvmField val title: String,
    @JvmField val items: List<OngoingOrder>,
    @JvmField val selected: Boolean,
    @JvmField val textColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags before ComposeRuntime.updateChangedFlags. The
        // composer passed in here takes the place of the original one.
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        BoardSection(title, items, selected, textColor, backgroundColor, modifier, composer, flags)
    }
}
