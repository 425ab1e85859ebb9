/*
 * Runs one of several coroutine bodies, chosen by the integer kind, casting the receiver to the
 * type that branch expects; a receiver of the wrong type throws ClassCastException at the cast.
 * Kind 2 first waits for initial data, then puts Compose content into the activity, reusing an
 * existing host view or creating one after installing view-tree owners. It then seeds the shared
 * network cache from the active network, if validated, and registers a callback for later changes.
 * Kinds 1, 4 and 6 suspend while their flows emit, kind 3 waits one frame-length delay, and the
 * default branch loops flushing pending work after each signalled frame.
 */
package app.ui

import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.ViewGroup
import androidx.lifecycle.ObserveLifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.compose.runtime.internal.composableLambdaInstance
import app.connection.ConnectionSettings
import app.connection.ConnectionState
import app.connection.ConnectionTarget
import app.connection.ConnectionTasks
import app.connection.FrameTick
import app.connection.QueuedWork
import app.content.ContentDefaults
import app.login.BoardViewModel
import app.main.MainContentLambda
import app.platform.ComposeHostView
import app.pointer.ConnectionSource
import app.runtime.ComposeRuntime
import app.runtime.FrameCallback
import app.selection.ChangeCollector
import app.support.LifecycleTarget
import app.ui.text.StorageHolder
import com.calrilio.ods.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/** Suspend block whose work is chosen by [kind]; kind 2 sets up the activity content
 *  and starts tracking the validated network. */
class ActivityBootstrapCoroutine(@JvmField val receiver: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 3 returns the receiver function's own result; every other branch that finishes falls
     * through to return Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val target = receiver as LifecycleTarget
                // coroutineScope only returns after every child launched inside ObserveLifecycle
                // has finished, so this branch lasts as long as that observation.
                coroutineScope(ObserveLifecycle(target, 1))
            }
            7 -> { ConnectionTasks.perform(receiver as ConnectionState, null) }
            6 -> {
                // These holders are mutable cells handed to ObserveSettings, so values written
                // during one emission are still there when the next emission arrives.
                val appLogoSetting = Ref.ObjectRef<String?>()
                val appNameSetting = Ref.ObjectRef<String?>()
                val paymentOptionSetting = Ref.ObjectRef<String?>()
                val connectionSettings = receiver as ConnectionSettings
                val outerLifecycleOwner = connectionSettings.source.events
                val collectBlock = ObserveSettings(
                    appLogoSetting,
                    appNameSetting,
                    paymentOptionSetting,
                    connectionSettings,
                    1,
                )
                // Collecting never completes normally.
                outerLifecycleOwner.collect(collectBlock)
            }
            2 -> {
                val activity = receiver as MainActivity
                // Content is set only after this suspend call returns, so the UI never composes
                // before the initial preference data is available.
                activity.awaitInitialData(activity.appState.preferences)
                val lambda = composableLambdaInstance(
                    -878205600,
                    true,
                    MainContentLambda(activity, 1),
                )
                // Only a ComposeHostView at child index 0 of the platform content frame is reused;
                // a null frame or any other child type leads to a new host view, which avoids
                // stacking a second view when this branch runs again.
                val composeRoot = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                val existing = composeRoot?.getChildAt(0) as? ComposeHostView
                if (existing != null) {
                    existing.setParentCompositionContext(null)
                    existing.setContent(lambda)
                } else {
                    ComposeHostView(activity).apply {
                        setParentCompositionContext(null)
                        setContent(lambda)
                        activity.window.decorView.let {
                            // Each owner is set only when none is found, so owners installed
                            // elsewhere are kept; they are on the decor view before setContentView
                            // attaches the host view.
                            if (it.findViewTreeLifecycleOwner() == null) it.setViewTreeLifecycleOwner(activity)
                            if (it.findViewTreeViewModelStoreOwner() == null) it.setViewTreeViewModelStoreOwner(activity)
                            if (it.findViewTreeSavedStateRegistryOwner() == null) it.setViewTreeSavedStateRegistryOwner(activity)
                        }
                        activity.setContentView(this, ContentDefaults.LayoutParams)
                    }
                }

                val mainActivity = receiver as MainActivity
                // The flag is set only after registration succeeds, so running this branch again
                // does not register the same callback twice.
                if (!mainActivity.networkCallbackRegistered) {
                    val connectivityManager = mainActivity.connectivityManager.value
                    val activeNetwork = connectivityManager.activeNetwork
                    val caps = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                    // Only a network reporting NET_CAPABILITY_VALIDATED is tracked; an active
                    // network without it, or no active network, gives null.
                    val networkToTrack: Network? = if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) activeNetwork else null

                    val vm = mainActivity.appState.boardViewModel
                    run {
                        val cache = mainActivity.stateCache
                        // The cache is cleared, reseeded and tested under its own lock, so offline
                        // is true exactly when no validated network was added, e.g. null
                        // networkToTrack gives an empty set and offline true.
                        val offline = synchronized(cache) {
                            cache.networks.clear()
                            if (networkToTrack != null) cache.networks.add(networkToTrack)
                            cache.networks.isEmpty()
                        }
                        mainActivity.appState.networks = cache
                        // With no board view model the offline state is computed and stored but
                        // not pushed anywhere.
                        vm?.setOffline(offline)
                    }

                    // Capabilities are all required, while the three transport types match if the
                    // network uses any one of them.
                    val request = NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                        .build()
                    mainActivity.connectivityManager.value.registerNetworkCallback(request, mainActivity.networkCallback)
                    mainActivity.networkCallbackRegistered = true
                }
            }
            5 -> {
                val source = receiver as ConnectionSource
                source.block.invoke(source)
            }
            1 -> {
                val changed = Ref.ObjectRef<Any?>()
                val holder = receiver as StorageHolder
                val dataStore = holder.source.events
                val collector = ChangeCollector(3, changed, holder)
                // Collecting never completes normally.
                dataStore.collect(collector)
            }
            3 -> {
                // A 16 ms delay is about one frame at 60 Hz; the receiver then gets the current
                // System.nanoTime value.
                delay(16L)
                return (receiver as (Long) -> Any?).invoke(System.nanoTime())
            }
            4 -> {
                val viewModel = receiver as BoardViewModel
                // Each settings emission is applied in order, and this branch suspends until the
                // flow completes.
                viewModel.settings.settings.collect { viewModel.applySettings(it) }
            }
            else -> {
                // Used for every kind not listed above; with a null signal the wait is skipped.
                val connectionTarget = receiver as ConnectionTarget
                connectionTarget.signal?.await()
                // Flushes pending work once per frame, then waits for the next signal.
                while (true) {
                    if (connectionTarget.pending != null) {
                        // pending is read again after the frame, so if it became null while
                        // waiting the ?. call skips the flush.
                        ComposeRuntime.frameClock(coroutineContext).withFrameNanos(FrameCallback(FrameTick.Default, 0))
                        (connectionTarget.pending as QueuedWork?)?.flush()
                    }
                    connectionTarget.signal?.await()
                }
            }
        }
        // Kinds 0, 2, 5 and 7, and kind 4 once its flow ends, finish here.
        return Unit
    }
}
