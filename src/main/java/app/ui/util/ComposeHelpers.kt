/*
 * Collects static helpers for the app's Compose UI and some low-level byte and number utilities,
 * all as @JvmStatic members of one companion object. Each composable here opens a restart group,
 * builds a dirty bitmask from the caller's changed flags, and reads remembered slots in a fixed
 * order. It then registers a restart lambda that calls the same function again, so moving a
 * rememberedValue read shifts every later slot. AppRoot carries the main data path: a
 * SessionStateHolder chooses between login and the board, and creating a board view model also
 * swaps the realtime connection under a lock on the realtime client. The other helpers fill
 * text-style defaults, pack two ints into a Long, resolve selection-handle offsets, build a
 * Handler and escape or transform bytes; the file-level suppressions let the code name otherwise
 * invisible members such as Result.Failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class)

package app.ui.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import android.widget.EdgeEffect

import androidx.lifecycle.SuspendLambdaContinuation

import app.auth.Session
import app.login.BoardScreen
import app.login.BoardUiState
import app.login.BoardViewModel
import app.login.LoginScreen
import app.login.LoginUiState
import app.login.LoginViewModel
import app.login.StatusScreen
import app.main.AppContainer
import app.main.DialogToggleAction
import app.main.SessionStateHolder

import app.ui.q1_2
import app.ui.BoardDisposeEffect

import b5.m_2

import com.calrilio.ods.R
import com.calrilio.ods.realtime.ConnectionState
import com.calrilio.ods.realtime.RealtimeConnection
import com.calrilio.ods.realtime.RealtimeEventListener
import com.calrilio.ods.realtime.UnitLambda

import f0.l0_2
import f0.n0_2

import g2.b0_2
import g2.c0_2
import g2.f0_2
import g2.h0
import g2.i0_2
import g2.s_2
import g2.t_2

import h1.g_2

import io.github.bratara.centrifuge.Client
import io.github.centrifugal.centrifuge.Options

import j0.k0_2

import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import l2.i_2
import l2.q_2
import l2.r_2

import m0.x_2

import n2.b_2
import n2.c_2

import n3.j

import r2.l_2
import r2.o_2
import r2.p_2

import androidx.compose.ui.unit.LayoutDirection

import t.d1_2
import t.g0

import y1.a1_2

import platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.unit.Density
import com.google.gson.JsonIOException
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.runtime.InternalComposeApi

/**
 * Only the companion object carries code, so every member is reached statically and no instance of
 * this abstract class is needed.
 */
abstract class ComposeHelpers : j {
    companion object {
        /**
         * A single mutable static slot exposed to Java as a plain field; it starts as null, so
         * readers must handle that case.
         */
        @JvmField
        var sharedHolder: l1.f_2? = null

        /** Fills every unspecified attribute of [base] with its default value. */
        @JvmStatic
        fun buildTextStyle(base: i0_2, layoutDirection: LayoutDirection): i0_2 {
            // Span attributes are resolved first and paragraph attributes second, and the result
            // keeps base.c unchanged.
            val spanStyle = base.a
            val foreground = spanStyle.a
            // A foreground equal to l_2.a counts as unset and becomes c0_2.d; any other value is
            // kept as it is.
            val textForeground = if (foreground == l_2.a) c0_2.d else foreground
            var fontSize = spanStyle.b
            // When p1.d_2.X holds for the size, the default c0_2.a_3 replaces it; the same test
            // decides letterSpacing and lineHeight below.
            if (p1.d_2.X(fontSize)) {
                fontSize = c0_2.a_3
            }
            val fontWeight = spanStyle.c ?: l2.k_2.f
            // A missing font style becomes 0 and a missing synthesis becomes 1, each wrapped in
            // its own value type.
            val fontStyle = i_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = l2.j(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: r_2.a
            val fontFeatureSettings = spanStyle.g ?: ""
            val letterSpacing = if (p1.d_2.X(spanStyle.h)) c0_2.b else spanStyle.h
            // A null baseline shift becomes 0.0f before it is wrapped.
            val baselineShift = r2.a_2(spanStyle.i?.a ?: 0.0f)
            val geometricTransform = spanStyle.j ?: o_2.c
            var localeList = spanStyle.k
            if (localeList == null) {
                // Reuse the cached locale list while the default locales stay the same
                val cache = c_2.a
                val locales = LocaleList.getDefault()
                // The lock on cache.d makes the check and both writes one step, so a second thread
                // never sees cache.b and cache.c from different builds.
                synchronized(cache.d as q_2) {
                    localeList = cache.c as b_2?
                    if (localeList == null || locales !== cache.b as LocaleList?) {
                        val size = locales.size()
                        val items = ArrayList<n2.a_2>(size)
                        for (index in 0 until size) {
                            // Each platform Locale is wrapped one by one, keeping the order of the
                            // default list.
                            val locale: Locale = locales.get(index)
                            items.add(n2.a_2(locale))
                        }
                        localeList = b_2(items)
                        cache.b = locales
                        cache.c = localeList
                    }
                }
            }
            // A background of 16L is replaced by c0_2.c; every other value passes through.
            val background = if (spanStyle.l == 16L) c0_2.c else spanStyle.l
            val decoration = spanStyle.m ?: r2.j.b
            val shadow = spanStyle.n ?: f1.m0_2.d
            val drawStyle = spanStyle.p ?: g_2.a
            // Arguments are positional and must follow the b0_2 constructor order; spanStyle.o is
            // copied without defaulting.
            val resolvedSpan = b0_2(
                textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList,
                background, decoration, shadow, spanStyle.o, drawStyle
            )

            val paragraphStyle = base.b
            var textAlign = paragraphStyle.a
            // An alignment of Int.MIN_VALUE counts as unset and becomes 5.
            if (textAlign == Int.MIN_VALUE) {
                textAlign = 5
            }
            // Only directions 3 and Int.MIN_VALUE depend on the layout direction. Ordinal 0 (Ltr)
            // maps them to 4 and 1, and ordinal 1 (Rtl) maps them to 5 and 2. For example,
            // direction 3 with an Rtl layout gives 5.
            val textDirection = when (paragraphStyle.b) {
                3 -> when (layoutDirection.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw KotlinNothingValueException()
                }
                Int.MIN_VALUE -> when (layoutDirection.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw KotlinNothingValueException()
                }
                else -> paragraphStyle.b
            }
            // Paragraph fields use the same unset tests: lineBreak 0 and hyphens Int.MIN_VALUE
            // fall back to defaults, and null indent and motion are filled.
            val lineHeight = if (p1.d_2.X(paragraphStyle.c)) t_2.a else paragraphStyle.c
            val textIndent = paragraphStyle.d ?: p_2.c
            val lineBreak = if (paragraphStyle.g == 0) r2.e_2.b else paragraphStyle.g
            val hyphens = if (paragraphStyle.h == Int.MIN_VALUE) 1 else paragraphStyle.h
            val textMotion = paragraphStyle.i ?: r2.q_2.c
            // paragraphStyle.e and paragraphStyle.f are passed through with no default applied.
            val resolvedParagraph = s_2(
                textAlign, textDirection, lineHeight, textIndent, paragraphStyle.e,
                paragraphStyle.f, lineBreak, hyphens, textMotion
            )
            return i0_2(resolvedSpan, resolvedParagraph, base.c)
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            // NaN has no integer result, so it is rejected before Math.round. Math.round rounds
            // half up, so 2.5f gives 3 and -2.5f gives -2.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Returns Unit by signature but never returns normally; callers can use it in place of an
         * inline throw.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Throws the same IllegalStateException type as throwIllegalState.
         */
        @JvmStatic
        fun throwIllegalStateError(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Result.Failure is internal to the Kotlin standard library, and the file-level visibility
         * suppressions let it be named here and in toFailure.
         */
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // A Result.Failure rethrows the exception it holds. Any other value, null included, returns
            // normally.
            if (value is Result.Failure) {
                throw value.exception
            }
        }

        @JvmStatic
        fun transformPackedPair(packed: Long): Long {
            // shr is arithmetic, but toInt keeps only the low 32 bits, so the sign extension is
            // dropped again.
            val high = packed shr 32
            val low = packed and 0xffffffffL
            // Re-packing the two halves gives back the input bits. For example, 0x0000000500000007
            // splits into 5 and 7 and packs back to 0x0000000500000007.
            return packTwoInts(high.toInt(), low.toInt())
        }

        /** XORs every readable byte under the cursor with the repeating [key]. */
        @JvmStatic
        fun m7.g_2.xorCursorWithKey(key: ByteArray) {
            // An empty key makes keyPos % keyLen throw ArithmeticException as soon as one byte is
            // present.
            val keyLen = key.size
            var keyPos = 0
            var offset: Long

            // Each pass handles one run of bytes: this.h is the array, and this.i and this.j bound
            // the run. The receiver's i is never advanced here; only the local writePos moves.
            do {
                val data = this.h
                var writePos = this.i
                val writeEnd = this.j

                // A null array skips the XOR for this pass but still moves the cursor on.
                if (data != null) {
                    while (writePos < writeEnd) {
                        // keyPos carries across passes, so the key continues where the last run
                        // stopped. With a 3-byte key and a 4-byte run, the indices go 0,1,2,0 and
                        // the next run starts at 1.
                        val keyIdx = keyPos % keyLen
                        // Masking with 0xFF keeps the result in byte range before the narrowing
                        // back to Byte.
                        val xored = (data[writePos].toInt() xor key[keyIdx].toInt()) and 0xFF
                        data[writePos] = xored.toByte()
                        writePos++
                        keyPos = keyIdx + 1
                    }
                }

                val position = this.g
                val buffer = this.d!!
                // If the position already equals buffer.e, there is nothing left to move to, and
                // the loop fails instead of seeking past the end.
                if (position == buffer.e) {
                    throw IllegalStateException("no more bytes")
                }
                // The next seek target is the current position plus the length of the run just
                // processed, or 0 when the position is -1. The loop stops when this.c returns -1.
                offset = this.g
            } while (this.c(if (offset == -1L) 0L else offset + (this.j - this.i)) != -1)
        }

        /**
         * Chains the receiver with an element built from state via y0.a_2.a; the d1_2 returned by
         * rememberProvidedValue has the matching type.
         */
        @JvmStatic
        fun Modifier.applyProvidedModifier(state: d1_2): Modifier = y0.a_2.a(
            this,
            androidx.compose.foundation.e_2(state)
        )

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun BackHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
            // The integer is the group key, which must stay the same between compositions for the
            // slots to line up.
            composer.startRestartGroup(-361453782)
            // Two flag bits per parameter: for enabled, 4 means changed and 2 means same. Those
            // bits are only computed when the caller's 3-bit slot is 0, meaning it gave no answer.
            var dirty = if (changed and 6 == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
            }
            // With changed 0 and both inputs unchanged, dirty is 2 or 16 = 18. 18 and 0x13 stays
            // 18 only when bit 0 is clear, so a forced restart never skips.
            if (dirty and 0x13 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Keep the latest onBack without recreating the callback
                val currentOnBack = app.runtime.ComposeRuntime.rememberUpdatedState(onBack, composer)
                var rememberedCallback = composer.rememberedValue()
                val empty = Composer.Empty
                if (rememberedCallback === empty) {
                    // The callback is built once; later changes to enabled reach it through the
                    // enable effect, and onBack through currentOnBack.
                    rememberedCallback = c.b_2(enabled, currentOnBack)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val backCallback = rememberedCallback as c.b_2
                // True only when enabled differs from the last composition, using the 0xe slot of
                // dirty.
                val enabledChanged = dirty and 0xe == 4
                var enableEffect = composer.rememberedValue()
                if (enabledChanged || enableEffect === empty) {
                    // Rebuilt only when enabled changes, then handed to SideEffect, which runs it
                    // after each applied composition.
                    enableEffect = c.a_2(0, backCallback, enabled)
                    composer.updateRememberedValue(enableEffect)
                }
                app.runtime.ComposeRuntime.SideEffect(enableEffect as () -> Unit, composer)

                // The composition local comes first; the view-tree walk and the context walk are
                // used only when it yields null.
                var owner = composer.consume(c.e_2.a) as OnBackPressedDispatcherOwner?
                if (owner == null) {
                    // Each branch opens its own replace group, even an empty one, so the two
                    // outcomes keep separate slot structures.
                    composer.startReplaceGroup(544166745)
                    // Walk up the view tree looking for a dispatcher owner
                    var view: View? = composer.consume(AndroidCompositionLocals_androidKt.f) as View
                    while (view != null) {
                        // as? turns a missing or different tag into null, and the walk continues
                        // upward.
                        owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
                        if (owner != null) {
                            break
                        }
                        var parent: ViewParent? = view.parent
                        if (parent == null) {
                            // A view with no parent may still record one in the disjoint-parent
                            // tag, so detached subtrees are searched as well.
                            parent = view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
                        }
                        // A parent that is not a View, such as the root's parent, becomes null and
                        // ends the loop.
                        view = parent as? View
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(544164296)
                    composer.endReplaceGroup()
                }
                if (owner == null) {
                    composer.startReplaceGroup(544168748)
                    // Fall back to the first wrapped context that is a dispatcher owner
                    var found: Context? = null
                    // Only ContextWrapper instances are checked; the loop stops at the first
                    // context that is not one.
                    var context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context?
                    while (context is ContextWrapper) {
                        if (context is OnBackPressedDispatcherOwner) {
                            found = context
                            break
                        }
                        // Moving to baseContext unwraps one layer per step until an owner or a
                        // non-wrapper is reached.
                        context = context.baseContext
                    }
                    owner = found as OnBackPressedDispatcherOwner?
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(544164377)
                    composer.endReplaceGroup()
                }
                // All three sources failed, so composition aborts here with an exception.
                if (owner == null) {
                    throw IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                    )
                }
                val backDispatcher = owner.onBackPressedDispatcher
                val lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                // A new dispatcher or lifecycle owner rebuilds the registration, and the
                // DisposableEffect keys below dispose the old one.
                val ownersChanged = composer.changedInstance(backDispatcher) or composer.changedInstance(lifecycleOwner)
                var registration = composer.rememberedValue()
                if (ownersChanged || registration === empty) {
                    // The trailing 4 is passed to b0.k_2 as given.
                    registration = b0.k_2(backDispatcher, lifecycleOwner, backCallback, 4)
                    composer.updateRememberedValue(registration)
                }
                // Keyed on both owners, so a change to either undoes the previous registration
                // before the new one runs.
                app.runtime.ComposeRuntime.DisposableEffect(lifecycleOwner, backDispatcher, registration as (Any?) -> Any?, composer)
            }
            // endRestartGroup gives null when nothing was read that needs a restart; otherwise the
            // lambda recomposes this call alone with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // changed is ORed with 1 before updateChangedFlags, so the restarted call does not
                // take the skip path.
                scope.updateScope { restarted, _ -> BackHandler(enabled, onBack, restarted, app.runtime.ComposeRuntime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun densityOf(context: Context): s2.d_2 {
            // Both values come from the current resources, so a configuration change is only seen
            // on the next call.
            val fontScale = context.resources.configuration.fontScale
            val density = context.resources.displayMetrics.density
            // t2.b_2.a may return null for a font scale, and then s2.l_2 built from the same scale
            // is used.
            val converter = t2.b_2.a(fontScale)
            return s2.d_2(density, fontScale, converter ?: s2.l_2(fontScale))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ComposeInViewHost(
            onDismissRequest: () -> Unit,
            properties: DialogProperties,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-2032877254)
            // Three parameters use three 3-bit slots: onDismissRequest at 0xe, properties at 0x70
            // and content at 0x380.
            var dirty = if (changed and 6 == 0) (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(properties)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 146 is 2 or 16 or 128, meaning all three inputs are unchanged and bit 0 is clear;
            // only then, while the composer is skipping, is the body skipped.
            if (dirty and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
                val density = composer.consume(a1_2.f) as Density
                val layoutDirection = composer.consume(a1_2.l) as LayoutDirection
                val parentComposition = app.runtime.ComposeRuntime.rememberCompositionContext(composer)
                // Keeping content in updated state lets a new content lambda show inside the
                // existing popup without rebuilding it.
                val currentContent = app.runtime.ComposeRuntime.rememberUpdatedState(content, composer)
                // popupId is a UUID obtained through g7.l_2.H and passed to the popup constructor
                // below.
                val popupId = g7.l_2.H(arrayOf<Any?>(), null, v2.c_2.e, composer, 3072, 6) as UUID
                // Only a change of host view or density rebuilds the popup; layout direction,
                // dismiss action and properties reach it through the update effect.
                val hostChanged = composer.changed(view) or composer.changed(density)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (hostChanged || remembered === empty) {
                    val popup = v2.q_2(onDismissRequest, properties, view, layoutDirection, density, popupId)
                    // The wrapped lambda reads currentContent, so it stays valid for the life of
                    // the popup.
                    val wrappedContent = composableLambdaInstance(488261145, true, k0_2(currentContent, 4))
                    val popupLayout = popup.j_2
                    popupLayout.setParentCompositionContext(parentComposition)
                    // The content is set on popupLayout before createComposition, so the first
                    // composition already has it.
                    popupLayout.m.value = wrappedContent
                    popupLayout.o = true
                    // Building the composition needs either a parent reference or a window. This
                    // check throws before createComposition() is called without either.
                    if (parentComposition == null && !popupLayout.isAttachedToWindow) {
                        throw IllegalStateException(
                            "createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference."
                        )
                    }
                    // Runs only after the parent-or-window check above has passed.
                    popupLayout.createComposition()
                    // The popup is stored in the same slot that was read at the top of this block.
                    composer.updateRememberedValue(popup)
                    remembered = popup
                }
                val popup = remembered as v2.q_2
                val popupChanged = composer.changedInstance(popup)
                var disposeEffect = composer.rememberedValue()
                // A new popup instance gets a new dispose effect; DisposableEffect keyed on popup
                // disposes the effect of the old one.
                if (popupChanged || disposeEffect === empty) {
                    disposeEffect = v2.a_2(popup, 0)
                    composer.updateRememberedValue(disposeEffect)
                }
                app.runtime.ComposeRuntime.DisposableEffect(popup, disposeEffect as (Any?) -> Any?, composer)
                // The update runs when the popup instance, onDismissRequest (0xe slot equal to 4),
                // properties (0x70 slot equal to 32) or the layout direction changed.
                val updateNeeded = composer.changedInstance(popup) or (dirty and 0xe == 4) or (dirty and 0x70 == 32) or
                        composer.changed(layoutDirection)
                var updateEffect = composer.rememberedValue()
                if (updateNeeded || updateEffect === empty) {
                    // The trailing 2 is passed to b0.m0_2 as given.
                    val update = b0.m0_2(popup, onDismissRequest, properties, layoutDirection, 2)
                    composer.updateRememberedValue(update)
                    updateEffect = update
                }
                // Applied after every successful composition, which keeps popup settings matched
                // to the latest arguments.
                app.runtime.ComposeRuntime.SideEffect(updateEffect as () -> Unit, composer)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restarted, _ -> ComposeInViewHost(onDismissRequest, properties, content, restarted, app.runtime.ComposeRuntime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun packTwoInts(first: Int, second: Int): Long {
            // second is masked to 32 bits so its sign extension cannot overwrite first. For
            // example, 1 and -1 give 0x00000001FFFFFFFF; without the mask the result would be -1L.
            return first.toLong() shl 32 or (second.toLong() and 0xFFFFFFFF)
        }

        /** Shows the login screen until a session exists, then the orders board. */
        @JvmStatic
        fun AppRoot(graph: AppContainer, composer: Composer, changed: Int) {
            composer.startRestartGroup(761275815)
            // The holder is created once per composition lifetime, inside its own replace group.
            composer.startReplaceGroup(1734729552)
            var rememberedManager = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedManager === empty) {
                val sessionStore = graph.sessionStore
                val manager = SessionStateHolder(sessionStore)
                rememberedManager = manager
                // A session already held by the store is passed to loggedIn at once, so the first
                // frame can go straight to the board.
                sessionStore.currentSession()?.let(manager::loggedIn)
                composer.updateRememberedValue(rememberedManager)
            }
            val sessionManager = rememberedManager as SessionStateHolder
            composer.endReplaceGroup()
            // sessionState.value is read below to pick the branch, and the board branch reads it
            // again for title and subtitle.
            val sessionState = g7.d_2.n(sessionManager.session, composer)
            var scopeHolder = composer.rememberedValue()
            if (scopeHolder === empty) {
                // The scope is created once and kept in x_2; every view model here is given its d
                // field.
                val holder = x_2(app.runtime.ComposeRuntime.createCompositionCoroutineScope(composer))
                composer.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val scope = (scopeHolder as x_2).d
            // A null session shows login; any non-null session shows the board.
            if (sessionState.value as Session? == null) {
                composer.startReplaceGroup(-2057751313)
                composer.startReplaceGroup(1734736687)
                var rememberedLogin = composer.rememberedValue()
                if (rememberedLogin === empty) {
                    // Built once and given loggedIn as its success callback, which sets the
                    // session that moves this composable to the other branch.
                    rememberedLogin = LoginViewModel(graph.loginRepository, scope, sessionManager::loggedIn)
                    composer.updateRememberedValue(rememberedLogin)
                }
                val loginViewModel = rememberedLogin as LoginViewModel
                composer.endReplaceGroup()
                LoginScreen.show(
                    g7.d_2.n(loginViewModel.state, composer).value as LoginUiState,
                    loginViewModel::account,
                    loginViewModel::password,
                    loginViewModel::togglePassword,
                    loginViewModel::submit,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2057393108)
                val session = sessionState.value as Session?
                composer.startReplaceGroup(1734747658)
                // Each distinct session gets a new BoardViewModel with its own connection setup.
                val sessionChanged = composer.changed(session)
                var rememberedOrders = composer.rememberedValue()
                if (sessionChanged || rememberedOrders === empty) {
                    // !! holds because this branch runs only when sessionState.value is non-null.
                    val currentSession = (sessionState.value as Session?)!!
                    val realtime = graph.realtimeClient
                    val onAuthenticationInvalid = sessionManager::authenticationInvalid
                    val viewModel = BoardViewModel(
                        currentSession, graph.orderRepository, graph.preferences, realtime, scope,
                        onAuthenticationInvalid
                    )
                    // The started flag makes the connection and jobs start once per view model,
                    // even if this block were reached again for it.
                    if (!viewModel.started) {
                        viewModel.started = true
                        val requester = viewModel.refresher
                        val onRequest = requester::request
                        // Locking on realtime makes reading, clearing and replacing current one
                        // step for every caller that takes the same lock.
                        synchronized(realtime) {
                            // Close the previous connection before opening a new one
                            val previous = realtime.current
                            // current is cleared before disconnect, so it never refers to a
                            // connection that is being shut down.
                            realtime.current = null
                            if (previous != null) {
                                (previous.client as Client).disconnect()
                            }
                            val events = ConnectionState(realtime, onAuthenticationInvalid, onRequest)
                            val options = Options()
                            val gson = m_2()
                            // The connect payload carries the session token plus fixed device and
                            // version fields.
                            val connectData = mapOf(
                                "token" to currentSession.token,
                                "device" to "app",
                                "version" to "v3"
                            )
                            // The map's runtime class is passed as the type to gson.e.
                            val type = connectData.javaClass
                            val writer = StringWriter()
                            try {
                                gson.e(connectData, type, gson.d(writer))
                            } catch (e: IOException) {
                                // IOException from writing the JSON is rethrown wrapped in JsonIOException.
                                throw JsonIOException(e)
                            }
                            val json = writer.toString()
                            // The JSON is sent as UTF-8 bytes in the connect options.
                            options.setData(json.toByteArray(StandardCharsets.UTF_8))
                            // The client name is "app_" plus the session clientId; a clientId of
                            // 42 gives "app_42".
                            options.setName("app_" + currentSession.clientId)
                            // The timeout, reconnect delays and ping delay are millisecond values:
                            // a 10 s timeout, reconnect waits between 1 s and 30 s, and a 15 s
                            // server ping limit.
                            options.setTimeout(10000)
                            options.setMinReconnectDelay(1000)
                            options.setMaxReconnectDelay(30000)
                            options.setMaxServerPingDelay(15000)
                            val connection = RealtimeConnection()
                            val listener = RealtimeEventListener(events, connection)
                            // The endpoint comes from the system property ods.realtime.url and
                            // falls back to the built-in default when the property is unset.
                            connection.client = Client(
                                System.getProperty("ods.realtime.url", "wss://ws.us.realtime.example/centrifugo_v6/connection/websocket"),
                                options,
                                listener
                            )
                            // current is set before connect, so the next session switch can find
                            // and disconnect this connection.
                            realtime.current = connection
                            UnitLambda(0)
                            (connection.client as Client).connect()
                        }
                        // The refresher starts after the connection is requested, and the view
                        // model job then runs in the composition scope.
                        viewModel.refresher.start()
                        viewModel.job = scope.launch(block = SuspendLambdaContinuation(viewModel, null, 17) as suspend CoroutineScope.() -> Unit)
                    }
                    // Stored even when started was already true, so the slot always holds the view
                    // model for the current session.
                    composer.updateRememberedValue(viewModel)
                    rememberedOrders = viewModel
                }
                val ordersViewModel = rememberedOrders as BoardViewModel
                composer.endReplaceGroup()
                val ordersState = g7.d_2.n(ordersViewModel.state, composer)
                // The settings screen (BoardScreen.show) is shown while the board's settings are
                // open; otherwise the board itself (StatusScreen.show) with its settings and retry actions.
                if ((ordersState.value as BoardUiState).showSettings) {
                    composer.startReplaceGroup(-2056892861)
                    val board = (ordersState.value as BoardUiState).settings
                    // The action value 1 here and 0 for StatusScreen below are passed into
                    // DialogToggleAction as given.
                    val onAction = DialogToggleAction(ordersViewModel, 1)
                    val onVisibleChange = ordersViewModel::setVisible
                    val onLanguageChange = ordersViewModel::setLanguage
                    val onAuthenticationInvalid = sessionManager::authenticationInvalid
                    // Title and subtitle come from the session, which is non-null in this branch.
                    val title = (sessionState.value as Session?)!!.title
                    val subtitle = (sessionState.value as Session?)!!.subtitle
                    BoardScreen.show(
                        board, onAction, onVisibleChange, onLanguageChange, onAuthenticationInvalid,
                        title, subtitle, ordersViewModel::setAppearance, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2056497859)
                    StatusScreen.show(
                        ordersState.value as BoardUiState,
                        DialogToggleAction(ordersViewModel, 0),
                        ordersViewModel::refresh,
                        composer,
                        8
                    )
                    composer.endReplaceGroup()
                }
                // Keyed on the view model, so moving to a new session disposes the effect
                // registered for the old one.
                app.runtime.ComposeRuntime.DisposableEffect(ordersViewModel, BoardDisposeEffect(14, graph, ordersViewModel), composer)
                composer.endReplaceGroup()
            }
            // Recomposition restarts AppRoot with the same graph.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { restarted, _ -> AppRoot(graph, restarted, app.runtime.ComposeRuntime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): Rect {
            // Offset and Size unpack their Long arguments. Offset (10,20) with size (30,40) gives
            // Rect(10,20,40,60).
            val left = Offset(offset).x
            val top = Offset(offset).y
            val right = Size(size).width + Offset(offset).x
            val bottom = Size(size).height + Offset(offset).y
            return Rect(left, top, right, bottom)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun TextFieldSelectionHandle(
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            manager: f0.m0_2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1344558920)
            // Slots: isStartHandle at 0xe, direction at 0x70 and manager at 0x380; 146 means all
            // three are unchanged with bit 0 clear.
            var dirty = if (changed and 6 == 0) (if (composer.changed(isStartHandle)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(direction)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedInstance(manager)) 256 else 128)
            }
            if (dirty and 0x93 == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val startChanged = dirty and 0xe == 4
                // Both the drag observer and the position provider are rebuilt when manager or
                // isStartHandle changes, so each stays tied to one handle of one manager.
                val observerKey = startChanged or composer.changed(manager)
                var rememberedObserver = composer.rememberedValue()
                val empty = Composer.Empty
                if (observerKey || rememberedObserver === empty) {
                    rememberedObserver = l0_2(manager, isStartHandle)
                    composer.updateRememberedValue(rememberedObserver)
                }
                val dragObserver = rememberedObserver as q1_2
                val providerKey = composer.changedInstance(manager) or startChanged
                var rememberedProvider = composer.rememberedValue()
                if (providerKey || rememberedProvider === empty) {
                    rememberedProvider = n0_2(manager, isStartHandle)
                    composer.updateRememberedValue(rememberedProvider)
                }
                val positionProvider = rememberedProvider as f0.m_2
                // handlesCrossed is computed by h0.f from manager.j().b on each composition and is
                // not remembered.
                val handlesCrossed = h0.f(manager.j().b)
                val gestureKey = composer.changedInstance(dragObserver)
                var rememberedGesture = composer.rememberedValue()
                // The gesture lambda is rebuilt only when the drag observer instance changes.
                if (gestureKey || rememberedGesture === empty) {
                    rememberedGesture = SuspendLambdaContinuation(dragObserver, null, 9)
                    composer.updateRememberedValue(rememberedGesture)
                }
                // (dirty shl 3) and 0x3f0 moves the isStartHandle bits (0xe) to 0x70 and the
                // direction bits (0x70) to 0x380. This lines them up with the second and third
                // parameters of g7.d_2.d.
                val gesture = rememberedGesture as (Any?, Any?) -> Any?
                g7.d_2.d(
                    positionProvider, isStartHandle, direction, handlesCrossed, 0L,
                    r1.v_2.a(y0.n_2.a, dragObserver, gesture), composer, (dirty shl 3) and 0x3f0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restarted, _ -> TextFieldSelectionHandle(isStartHandle, direction, manager, restarted, app.runtime.ComposeRuntime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun ContentLayout(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1177876616)
            // Slots: modifier at 0xe and content at 0x70; 18 means both are unchanged with bit 0
            // clear.
            var dirty = if (changed and 6 == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (dirty and 0x13 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The measure policy is fixed, so only the modifier and the content vary between
                // calls.
                val measurePolicy = v2.d_2.b
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = y0.a_2.c(composer, modifier)
                val factory = x1.f_2.b
                // Only bits 0x380 survive the shift and mask, and they hold (dirty shr 3) and 0xe,
                // which is content's own flags moved into the first slot. An unchanged content (16
                // in dirty) yields 2.
                val contentFlags =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                // Emit the layout node, then set its measure policy, locals and modifier
                composer.startReusableNode()
                // While inserting, a new node comes from the factory; otherwise the existing node
                // at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                runtime.ComposeRuntimeKt.updateNode(x1.f_2.f, measurePolicy, composer)
                runtime.ComposeRuntimeKt.updateNode(x1.f_2.e, localMap, composer)
                val setKeyHash = x1.f_2.g
                // The key hash is written only for a new node or when the stored hash differs,
                // which avoids a write on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    compose.ComposeNodes.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                runtime.ComposeRuntimeKt.updateNode(x1.f_2.d, materialized, composer)
                // Content runs inside the open node, so anything it emits becomes a child of this
                // layout node.
                content.invoke(composer, (contentFlags shr 6) and 0xe)
                // Must pair with startReusableNode above; the restart group closes only after it.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restarted, _ -> ContentLayout(modifier, content, restarted, app.runtime.ComposeRuntime.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun buildSelection(layout: d1.t_2, adjustment: f0.k_2): f0.o_2 {
            // A value of 1 from layout.c() marks the selection as crossed, and both boundaries use
            // that same flag.
            val crossed = layout.c() == 1
            val info = layout.d as androidx.datastore.preferences.protobuf.k_2
            // The first argument is the start boundary and the second the end boundary, each
            // resolved with the same adjustment.
            return f0.o_2(
                resolveBoundaryOffset(info, crossed, true, adjustment),
                resolveBoundaryOffset(info, crossed, false, adjustment),
                crossed
            )
        }

        @JvmStatic
        fun isPointInsideLayout(node: b1.e_2, position: Long): Boolean {
            // The point is tested only when the node's d.p and the coordinates' M.p are both set;
            // otherwise the answer is false.
            if ((node as y0.p_2).d.p) {
                val coordinates = x1.c0_2.u(node).y.c as x1.p_2
                if (coordinates.M.p) {
                    // The size packs width in the upper 32 bits and height in the lower 32.
                    val size = coordinates.f
                    val topLeft = coordinates.U(0L)
                    val left = Offset(topLeft).x
                    val top = Offset(topLeft).y
                    val bottom = (size and 0xffffffffL).toInt() + top
                    val x = Offset(position).x
                    // Edges are inclusive. With top-left (10,20) and size 100 by 50, x must lie in
                    // 10..110 and y in 20..70, so (110,70) counts as inside.
                    if (left <= x && x <= (size shr 32).toInt() + left) {
                        val y = Offset(position).y
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Lets [api] run with the given list while collecting cleanup actions, then runs every
         * cleanup, rethrowing the first failure with later ones attached as suppressed.
         */
        @JvmStatic
        suspend fun invokeAllInternal(list: List<*>, api: q3.i_2) {
            // cleanUps is handed to b0.t_2, which is how entries reach it; they run only after
            // api.a returns, so if api.a throws none of them run.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.a(b0.t_2(list, cleanUps, null))
            var failure: Throwable? = null
            // Cleanups run in list order, and a failure does not stop later ones. If the first and
            // third throw, the first is rethrown with the third suppressed, and the second still
            // runs.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun m2.x_2.toExtractedText(): ExtractedText = ExtractedText().also { outExtractedText ->
            outExtractedText.text = this.a.d
            // Offsets start at 0 and the whole text is reported, so the text is never a partial
            // slice.
            outExtractedText.startOffset = 0
            outExtractedText.partialEndOffset = this.a.d.length
            outExtractedText.partialStartOffset = -1 // -1 means no partial text.

            // The selection bounds come from h0.e and h0.d applied to this.b.
            outExtractedText.selectionStart = h0.e(this.b)
            outExtractedText.selectionEnd = h0.d(this.b)
            // FLAG_SINGLE_LINE is set only when n6.e_2.l0 returns false for the text and '\n'.
            outExtractedText.flags = if (n6.e_2.l0(this.a.d, '\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
        }

        @JvmStatic
        fun resolveOffsetForward(
            layout: d1.t_2,
            info: androidx.datastore.preferences.protobuf.k_2,
            previous: f0.n_2
        ): f0.n_2 {
            val rawEnd = info.c
            val rawStart = info.b
            val isStartHandle = layout.b
            // offset belongs to the handle being moved, and otherOffset to the fixed handle.
            val offset = if (isStartHandle) rawStart else rawEnd
            val textLayout = info.e as f0_2
            val previousOffset = info.d
            // Both values are lazy, so textLayout work runs only on paths that read them. fallback
            // also reads wordStart.
            val wordStart = lazy(f0.s_2(info, offset))
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            val fallback = lazy(f0.r_2(info, offset, otherOffset, layout, wordStart))
            // When previous.c is anything other than 1L, the fallback is used at once.
            if (1L != previous.c) {
                return fallback.value as f0.n_2
            }
            // An unmoved handle keeps the previous result unchanged.
            if (offset == previousOffset) {
                return previous
            }
            val previousWordStart = textLayout.e(previousOffset)
            // Moving to a different line than the previous offset switches to the fallback.
            if ((wordStart.value as Number).toInt() != previousWordStart) {
                return fallback.value as f0.n_2
            }
            val previousCharOffset = previous.b
            val wordRange = textLayout.k(previousCharOffset)
            // rawStart >= rawEnd && rawStart > rawEnd reduces to rawStart > rawEnd. XORed with
            // isStartHandle, it selects which direction of movement counts: for an uncrossed start
            // handle, moving to a smaller offset. A previousOffset of -1 always takes this path.
            if (previousOffset == -1 ||
                (offset != previousOffset &&
                        (if ((rawStart >= rawEnd && rawStart > rawEnd) xor isStartHandle) offset < previousOffset
                        else offset > previousOffset))
            ) {
                // If the previous character offset lies on neither packed end of wordRange, the
                // raw offset is used; if it sits on an end, the fallback is used.
                if (previousCharOffset != (wordRange shr 32).toInt() &&
                    previousCharOffset != (wordRange and 0xffffffffL).toInt()
                ) {
                    return info.a(offset)
                }
                return fallback.value as f0.n_2
            }
            // Movement in the other direction always uses the raw offset.
            return info.a(offset)
        }

        @JvmStatic
        fun resolveBoundaryOffset(
            info: androidx.datastore.preferences.protobuf.k_2,
            crossed: Boolean,
            isStartHandle: Boolean,
            adjustment: f0.k_2
        ): f0.n_2 {
            // The adjustment is asked about the handle's own raw offset: info.b for the start and
            // info.c for the end.
            val range = adjustment.a(info, if (isStartHandle) info.b else info.c)
            // The upper half is chosen when crossed differs from isStartHandle. An uncrossed start
            // handle takes range shr 32, and an uncrossed end handle takes the low 32 bits.
            val offset = if (crossed xor isStartHandle) (range shr 32) else (range and 0xffffffffL)
            return info.a(offset.toInt())
        }

        @JvmStatic
        fun resolveCursorAt(
            anchor: f0.n_2,
            info: androidx.datastore.preferences.protobuf.k_2,
            offset: Int
        ): f0.n_2 {
            // Only the direction is recomputed for the new offset; anchor.c is carried over
            // unchanged.
            val direction = (info.e as f0_2).a(offset)
            return f0.n_2(direction, offset, anchor.c)
        }

        @JvmStatic
        fun createHandlerCompat(looper: Looper): Handler {
            // From API 28, e3.c_2.a builds the handler with no reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                return e3.c_2.a(looper)
            }
            try {
                // Below API 28 the hidden Handler(Looper, Callback, boolean) constructor is called
                // by reflection with async set to true.
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType!!
                ).newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // Log and drop to Handler(looper) below.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) " +
                        "constructor", e)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) " +
                        "constructor", e)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) " +
                        "constructor", e)
            } catch (e: InvocationTargetException) {
                // Failures inside the constructor are unwrapped: RuntimeException and Error are
                // rethrown as they are, and any other cause, null included, is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            // The async constructor could not be used, so fall back to a plain handler.
            return Handler(looper)
        }

        /**
         * Pairs with throwOnFailure: throwOnFailure(toFailure(e)) rethrows e.
         */
        @JvmStatic
        fun toFailure(exception: Throwable): Result.Failure = Result.Failure(exception)

        @JvmStatic
        fun leftShiftBlock(value: ByteArray): ByteArray {
            // Only 16-byte input is accepted; any other length fails the require with "value must
            // be a block.".
            require(value.size == 16) { "value must be a block." }
            val newValue = ByteArray(16)
            for (i in 0 until 16) {
                // Each byte moves left one bit and takes the top bit of the next byte as its low
                // bit. If value[1] is 0x80, newValue[0] gains a low bit of 1.
                newValue[i] = ((value[i].toInt() shl 1) and 0xFE).toByte()
                if (i < 15) {
                    newValue[i] = (newValue[i].toInt() or
                            ((value[i + 1].toInt() shr 7) and 0x1)).toByte()
                }
            }
            // value[0] is sign-extended, so shr 7 gives -1 when its top bit is set and 0
            // otherwise. Masked with 0x87, the last byte is XORed with 0x87 only when value[0]
            // started with a 1 bit.
            newValue[15] = (newValue[15].toInt() xor
                    ((value[0].toInt() shr 7) and 0x87)).toByte()
            return newValue
        }

        @JvmStatic
        fun escapeBytes(input: com.google.crypto.tink.shaded.protobuf.i_2): String {
            // The builder starts at the input size, which covers the all-printable case with no
            // growth.
            val result = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.e(i)
                when (b) {
                    '\\'.code.toByte() -> result.append("\\\\")
                    '\''.code.toByte() -> result.append("\\'")
                    '"'.code.toByte() -> result.append("\\\"")
                    '\u0007'.code.toByte() -> result.append("\\a")
                    '\b'.code.toByte() -> result.append("\\b")
                    '\u000c'.code.toByte() -> result.append("\\f")
                    '\n'.code.toByte() -> result.append("\\n")
                    '\r'.code.toByte() -> result.append("\\r")
                    '\t'.code.toByte() -> result.append("\\t")
                    // Byte 11 is the vertical tab and gets its own short escape, like the other
                    // control characters above.
                    11.toByte() -> result.append("\\v")
                    else ->
                        if (b >= 0x20 && b <= 0x7E) {
                            result.append(b.toInt().toChar())
                        } else {
                            result.append('\\')
                            // Three octal digits are written from the int value. Byte 0xFF (-1)
                            // gives \377, and byte 0x00 gives \000.
                            result.append((48 + ((b.toInt() ushr 6) and 3)).toChar())
                            result.append((48 + ((b.toInt() ushr 3) and 7)).toChar())
                            result.append((48 + (b.toInt() and 7)).toChar())
                        }
                }
            }
            return result.toString()
        }

        @JvmStatic
        fun EdgeEffect.getEdgeDistance(): Float {
            // From API 31 the distance comes from n3.e_2.b; earlier versions always report 0.0f.
            if (Build.VERSION.SDK_INT >= 31) {
                return n3.e_2.b(this)
            }
            return 0.0f
        }

        @JvmStatic
        fun getOrCreatePoolingHolder(view: View): Any {
            // The holder is stored on the view's tag, so every later call for the same view
            // returns the same object. A tag already set there is returned as it is, whatever its
            // type.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as Any?
            if (holder == null) {
                holder = o3.newHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        @JvmStatic
        fun Int.typeToIndex(): Int {
            // Accepts only the single-bit values 1 through 256 and returns their bit position: 32
            // gives 5. Any other value, such as 0, 3 or 512, throws with a message built from the
            // value.
            return when (this) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    androidx.datastore.preferences.protobuf.m0_2.e(this, "type needs to be >= FIRST and <= LAST, type=")
                )
            }
        }

        @JvmStatic
        fun isCursorInsideField(manager: f0.m0_2, isStartHandle: Boolean): Boolean {
            // With no manager.d, or no coordinates from it, the cursor counts as outside.
            val coordinates = manager.d?.c() ?: return false
            val bounds = g7.d_2.Z(coordinates)
            val position = manager.i(isStartHandle)
            // Both ranges are inclusive, so a handle exactly on an edge counts as inside.
            return Offset(position).x in bounds.a..bounds.c &&
                    Offset(position).y in bounds.b..bounds.d
        }

        @JvmStatic
        fun buildIterator(block: (Any?, Any?) -> Any?): m6.l_2 {
            // The iterator is created first because it is passed twice to x5.f_2.d, whose result
            // is then stored in its f field.
            val iterator = m6.l_2()
            iterator.f = x5.f_2.d(block, iterator, iterator)
            return iterator
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // From API 31 the result of n3.e_2.c is returned; earlier versions call n3.d_2.a and
            // return deltaDistance as given.
            if (Build.VERSION.SDK_INT >= 31) {
                return n3.e_2.c(effect, deltaDistance, displacement)
            }
            n3.d_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberProvidedValue(composer: Composer): d1_2 {
            val inputs = arrayOf<Any?>()
            val saver = d1_2.i
            // The key is the constant 0, so after the first composition the remembered factory
            // g0(0, 2) is reused.
            val changed = composer.changed(0)
            var initial = composer.rememberedValue()
            if (changed || initial === Composer.Empty) {
                initial = g0(0, 2)
                composer.updateRememberedValue(initial)
            }
            // The empty inputs array, the saver d1_2.i and the factory go to g7.l_2.H, whose
            // result is cast to d1_2.
            return g7.l_2.H(inputs, saver, initial as () -> Any?, composer, 0, 4) as d1_2
        }
    }
}
