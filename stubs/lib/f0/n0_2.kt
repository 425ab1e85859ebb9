@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's handle-position provider of a text field: the manager's packed position of that handle.
package f0

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

internal class n0_2(private val manager: m0_2, private val isStartHandle: Boolean) : OffsetProvider {
    override fun provide(): Offset = Offset(manager.i(isStartHandle))
}
