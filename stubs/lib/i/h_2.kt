// Stand-in for AppCompatActivity's context-available listener (i.h_2): installs AppCompat's view factory and creates its delegate with the saved "androidx:appcompat" state.
package i

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

class h_2(private val activity: i_2) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        val delegate = activity.delegate
        delegate.installViewFactory()
        delegate.onCreate(activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
    }
}
