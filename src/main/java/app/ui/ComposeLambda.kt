/*
 * Stores the arguments of one composable call so it can be invoked again later as a (Composer,
 * Int) function. Each kind picks a composable and casts target and content to that call's
 * parameter types, so a mismatch fails with ClassCastException. All kinds but 10 force bit 0 on
 * before updateChangedFlags; kind 10 sets it afterwards.
 */
package app.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.foundation.ComposeAction
import app.layout.BoxLayoutKt
import app.main.BoundFunctionReference
import app.runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import app.settings.AppearanceSetting
import app.settings.Language
import app.settings.OrderTypeSettings
import app.selection.ActionMenuState
import androidx.compose.ui.text.TextStyle
import app.ui.text.TextKt
import app.ui.text.TopBarKt
import app.ui.util.ComposeHelpers
import kotlin.jvm.internal.Lambda

/** Restarts one of several composables, chosen by [kind], with the stored [target] and [content]. */
class ComposeLambda(
    @JvmField val changedFlags: Int, @JvmField val kind: Int, @JvmField val target: Any?, @JvmField val content: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /** Kind 10: invokes [content] with [target]. */
    constructor(content: ComposableLambda, target: Any?, changedFlags: Int) : this(changedFlags, 10, target, content)

    /**
     * The changed argument is not read; each invocation reuses the flags stored at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ActionMenuKt.show(target as ActionMenuState, content as ComposableLambda, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            1 -> TopBarKt.topBar(target as (Composer, Int) -> Unit, content as ComposableLambda, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            2 -> TextKt.Text(target as TextStyle, content as ComposableLambda, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            3 -> {
                // copyOf passes a new array on each invocation, so the stored array itself is
                // never handed to the callee.
                val locals = target as Array<ProvidedValue<*>>
                ComposeRuntime.CompositionLocalProvider(locals.copyOf(), content as (Composer, Int) -> Unit, composer,
                    ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            }
            4 -> ComposeRuntime.ProvideSingle(target as ProvidedValue<*>, content as (Composer, Int) -> Unit, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            5 -> SettingsComposeKt.appearanceSelector(target as AppearanceSetting, content as (Any?) -> Any?, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            6 -> SettingsComposeKt.languageSelector(target as Language, content as (Language) -> Unit, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            7 -> SettingsComposeKt.orderTypeSelector(target as OrderTypeSettings, content as BoundFunctionReference, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            8 -> SettingsComposeKt.infoRow(target as String, content as String, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            // Bit 0 is OR-ed after the update here: with changedFlags 0b110 other kinds pass
            // updateChangedFlags(0b111), while this passes updateChangedFlags(0b110) or 1.
            10 -> (content as ComposableLambda).invoke(target, composer,
                ComposeRuntime.updateChangedFlags(changedFlags) or 0x1)
            11 -> BoxLayoutKt.boxLayout(target as Modifier, content as (Composer, Int) -> Unit, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            // Here target is the callee and content is passed to it as an ordinary argument.
            9 -> (target as ComposeAction).invoke(content, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
            else -> ComposeHelpers.ContentLayout(target as Modifier, content as ComposableLambda, composer,
                ComposeRuntime.updateChangedFlags(changedFlags or 0x1))
        }
    }
}
