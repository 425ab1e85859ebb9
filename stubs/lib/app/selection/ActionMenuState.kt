// Stands for a Compose menu's open state: the menu content shows only while it is open.
package app.selection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ActionMenuState(open: Boolean = false) {
    var open by mutableStateOf(open)
}
