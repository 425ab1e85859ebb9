package app.main

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.calrilio.ods.MainActivity

/**
 * Lazy providers for [MainActivity]: kind 0 yields the ConnectivityManager,
 * any other kind a new [AppContainer].
 */
class ServiceFactory(private val activity: MainActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // requireNotNull throws IllegalArgumentException if the service is unavailable.
        0 -> requireNotNull(ContextCompat.getSystemService(activity, ConnectivityManager::class.java))
        else -> AppContainer(activity.applicationContext)
    }
}
