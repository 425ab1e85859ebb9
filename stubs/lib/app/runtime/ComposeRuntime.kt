@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeApi::class)
// Stands for Compose runtime functions in their compiled forms, called with a wrapped composer.
package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.ProvidedValue

object ComposeRuntime {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /** Runs [content] with [locals] provided. */
    fun CompositionLocalProvider(
        locals: Array<ProvidedValue<*>>, content: (GroupComposer, Int) -> Unit, composer: GroupComposer, changed: Int,
    ) = provide(composer) { CompositionLocalProvider(*locals) { run(content) } }

    /** Runs [content] with the one [local] provided. */
    fun ProvideSingle(local: ProvidedValue<*>, content: (GroupComposer, Int) -> Unit, composer: GroupComposer, changed: Int) =
        provide(composer) { CompositionLocalProvider(local) { run(content) } }

    @Composable
    private fun run(content: (GroupComposer, Int) -> Unit) = content(GroupComposer(androidx.compose.runtime.currentComposer), 0)

    @Suppress("UNCHECKED_CAST")
    private fun provide(composer: GroupComposer, block: @Composable () -> Unit) =
        (block as Function2<Composer, Int, Unit>).invoke(composer.composer, 0)
}
