@file:OptIn(InternalComposeApi::class)
// Stands for Compose's Composer (androidx.compose.runtime.Composer): forwards each member to the real one.
package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

class Composer(@JvmField val composer: androidx.compose.runtime.Composer) {
    val compoundKeyHash: Int get() = composer.compoundKeyHash

    val inserting: Boolean get() = composer.inserting

    fun isSkipping(): Boolean = composer.skipping

    fun skipToGroupEnd() = composer.skipToGroupEnd()

    fun startRestartGroup(key: Int): Composer {
        composer.startRestartGroup(key)
        return this
    }

    /** Ends the restart group; the scope is null when nothing was read that could restart it. */
    fun endRestartGroup(): RestartScope? = composer.endRestartGroup()?.let(::RestartScope)

    fun startReplaceGroup(key: Int) = composer.startReplaceGroup(key)

    /** Ends the current node when [node] is true, else the current replace group. */
    fun end(node: Boolean) = if (node) composer.endNode() else composer.endReplaceGroup()

    fun startNode() = composer.startNode()

    fun <T> createNode(factory: () -> T) = composer.createNode(factory)

    fun useNode() = composer.useNode()

    fun currentCompositionLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap

    fun rememberedValue(): Any? = composer.rememberedValue()

    /** The scope of a restart group: setting [block] makes it the function that recomposes the group alone. */
    class RestartScope(private val scope: androidx.compose.runtime.ScopeUpdateScope) {
        var block: ((Composer, Int) -> Unit)? = null
            set(value) {
                field = value
                if (value != null) scope.updateScope { composer, changed -> value(Composer(composer), changed) }
            }
    }
}
