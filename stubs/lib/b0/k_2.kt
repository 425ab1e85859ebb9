// Stands for activity-compose's BackHandler registration effect (kind 4): adds the callback for the lifecycle, removes it on dispose.
package b0

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class k_2(
    private val dispatcher: OnBackPressedDispatcher, private val owner: LifecycleOwner,
    private val callback: OnBackPressedCallback, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        require(kind == 4) { "unknown kind $kind" }
        dispatcher.addCallback(owner, callback)
        return (scope as DisposableEffectScope).onDispose { callback.remove() }
    }
}
