// Stand-in for AppCompatActivity (i.i_2) without its constructor code, which R8 inlined into MainActivity's init; g is ComponentActivity's saved-state controller, g(listener) its addOnContextAvailableListener.
package i

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity

open class i_2 : FragmentActivity() {
    /** The saved-state controller; [d] is its registry. */
    class Controller(@JvmField val d: g4.f_2)

    @JvmField
    val g = Controller(g4.f_2(savedStateRegistry))

    fun g(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    /** AppCompat's window and theme handling, as AppCompatActivity's getDelegate(). */
    val delegate: AppCompatDelegate by lazy { AppCompatDelegate.create(this, null) }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(delegate.attachBaseContext2(newBase))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onPostResume() {
        super.onPostResume()
        delegate.onPostResume()
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        initializeViewTreeOwners()
        delegate.setContentView(view, params)
    }
}
