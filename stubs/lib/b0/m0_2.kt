// Stands for Compose's dialog update side effect (kind 2): hands the latest dismiss request, properties and direction on.
package b0

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import v2.q_2

class m0_2(
    private val dialog: q_2, private val onDismissRequest: () -> Unit, private val properties: DialogProperties,
    private val layoutDirection: LayoutDirection, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        require(kind == 2) { "unknown kind $kind" }
        dialog.update(onDismissRequest, properties, layoutDirection)
    }
}
