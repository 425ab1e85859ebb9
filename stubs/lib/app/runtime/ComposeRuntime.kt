@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeApi::class)
// Stands for Compose runtime functions in their compiled forms, called with the caller's composer.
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
        locals: Array<ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int,
    ) = provide(composer) { CompositionLocalProvider(*locals) { run(content) } }

    /** Runs [content] with the one [local] provided. */
    fun ProvideSingle(local: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        provide(composer) { CompositionLocalProvider(local) { run(content) } }

    @Composable
    private fun run(content: (Composer, Int) -> Unit) = content(androidx.compose.runtime.currentComposer, 0)

    @Suppress("UNCHECKED_CAST")
    private fun provide(composer: Composer, block: @Composable () -> Unit) =
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
