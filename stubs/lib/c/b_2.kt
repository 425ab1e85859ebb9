// Stands for activity-compose's BackHandler callback: handles a back press with the latest onBack.
package c

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

class b_2(enabled: Boolean, private val onBack: State<() -> Unit>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = onBack.value()
}
