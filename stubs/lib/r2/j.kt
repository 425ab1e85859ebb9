// Stands for Compose's TextDecoration (androidx.compose.ui.text.style.TextDecoration); b is TextDecoration.None.
package r2

import androidx.compose.ui.text.style.TextDecoration

class j(@JvmField val decoration: TextDecoration) {
    companion object {
        @JvmField
        val b = j(TextDecoration.None)
    }
}
