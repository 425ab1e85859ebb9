// Stands for Compose's rememberScrollState initializer: kind 2 makes a scroll state at the initial position.
package t

import androidx.compose.foundation.ScrollState

class g0(private val initial: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 2) { "unknown kind $kind" }
        return d1_2(ScrollState(initial))
    }
}
