@file:OptIn(InternalComposeApi::class)
// Stands for Compose's Composer (androidx.compose.runtime.Composer), R8-renamed: forwards each member to the real one.
package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

class p_2(@JvmField val composer: Composer) {
    /** compoundKeyHash */
    val P: Int get() = composer.compoundKeyHash

    /** inserting */
    val O: Boolean get() = composer.inserting

    fun startRestartGroup(key: Int): p_2 {
        composer.startRestartGroup(key)
        return this
    }

    /** endRestartGroup; the scope is null when nothing was read that could restart the group. */
    fun r(): RestartScope? = composer.endRestartGroup()?.let(::RestartScope)

    fun startReplaceableGroup(key: Int) = composer.startReplaceableGroup(key)

    /** Ends the current node when [node] is true, else the current replaceable group. */
    fun endReplaceableGroup(node: Boolean) = if (node) composer.endNode() else composer.endReplaceableGroup()

    /** startReplaceGroup */
    fun Q(key: Int) = composer.startReplaceGroup(key)

    /** Ends the current node when [node] is true, else the current replace group. */
    fun p(node: Boolean) = if (node) composer.endNode() else composer.endReplaceGroup()

    /** rememberedValue */
    fun G(): Any? = composer.rememberedValue()

    /** updateRememberedValue */
    fun Y(value: Any?) = composer.updateRememberedValue(value)

    /** changed(Any?) */
    fun f(value: Any?): Boolean = composer.changed(value)

    /** changed(Boolean) */
    fun g(value: Boolean): Boolean = composer.changed(value)

    /** changed(Int) */
    fun d(value: Int): Boolean = composer.changed(value)

    /** changedInstance */
    fun h(value: Any?): Boolean = composer.changedInstance(value)

    /** skipping */
    fun x(): Boolean = composer.skipping

    /** skipToGroupEnd */
    fun L() = composer.skipToGroupEnd()

    /** consume */
    fun <T> k(local: CompositionLocal<T>): T = composer.consume(local)

    /** currentCompositionLocalMap */
    fun m(): CompositionLocalMap = composer.currentCompositionLocalMap

    /** startReusableNode */
    fun S() = composer.startReusableNode()

    /** createNode */
    fun <T> l(factory: () -> T) = composer.createNode(factory)

    /** useNode */
    fun b0() = composer.useNode()

    /** The scope of a restart group: setting [d] makes it the function that recomposes the group alone. */
    class RestartScope(private val scope: androidx.compose.runtime.ScopeUpdateScope) {
        var d: ((p_2, Int) -> Unit)? = null
            set(value) {
                field = value
                if (value != null) scope.updateScope { composer, changed -> value(p_2(composer), changed) }
            }
    }
}
