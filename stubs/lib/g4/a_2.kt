// Stand-in for AppCompatActivity's saved-state provider lambda (g4.a_2): saves the AppCompat delegate's state.
package g4

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import i.i_2

class a_2(private val activity: i_2) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val outState = Bundle()
        activity.delegate.onSaveInstanceState(outState)
        return outState
    }
}
