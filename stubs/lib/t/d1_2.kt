// Stands for Compose's ScrollState (androidx.compose.foundation.ScrollState); i is its saver.
package t

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.saveable.Saver

class d1_2(@JvmField val state: ScrollState) {
    companion object {
        /** Saves the scroll position and restores a state scrolled there. */
        @JvmField
        val i: Saver<d1_2, Int> = Saver(save = { it.state.value }, restore = { d1_2(ScrollState(it)) })
    }
}
