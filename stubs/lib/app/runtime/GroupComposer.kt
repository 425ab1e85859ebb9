// Stands for Compose's Composer (androidx.compose.runtime.Composer): forwards each member to the real one.
package app.runtime

import androidx.compose.runtime.Composer

class GroupComposer(@JvmField val composer: Composer) {
    fun startReplaceableGroup(key: Int) = composer.startReplaceableGroup(key)

    /** Ends the current node when [node] is true, else the current replaceable group. */
    fun endReplaceableGroup(node: Boolean) = if (node) composer.endNode() else composer.endReplaceableGroup()
}
