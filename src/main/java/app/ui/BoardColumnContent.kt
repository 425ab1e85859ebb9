/*
 * Bundles several unrelated three-argument bodies into one function class, and the integer kind
 * set at construction picks which one runs. The bodies are composable modifier factories for press
 * tracking, an animated magnifier center and an indication. Others emit composable content for a
 * two-section order board, a sign-in button label, an appearance selector, a language menu and a
 * context menu. The rest are a span applier that resolves a typeface and a drag-start handler.
 * Composable kinds take the Composer from the second argument and cache objects through
 * rememberedValue and updateRememberedValue, so the order of those calls within each kind must
 * stay the same on every recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationModifier
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScopeInstance
import layout.RowKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.fromToken
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.calrilio.ods.R
import app.settings.AppearanceSetting
import app.login.BoardColors
import app.login.BoardSection
import app.login.BoardUiState
import app.login.BoardViewModel
import app.login.ChipHeight
import app.login.ChipSpacing
import app.login.HeaderHeight
import app.settings.Language
import app.login.LoginUiState
import app.login.OngoingOrder
import app.login.OrderStatus
import app.login.SectionPadding
import app.login.pagesFor
import net.dortavo.DispatchLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import compose.ComposeNodes

/**
 * The kind value selects the branch in invoke, and any value not matched by 0 through 8 runs the
 * drag-start branch. captured and extra are untyped and each branch casts them to its own types,
 * so passing the wrong objects for a kind fails with a ClassCastException when invoke runs.
 */
class BoardColumnContent(private val kind: Int, private val captured: Any?, private val extra: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 1 magnifier variant: extra is the target-offset calculation and captured
     * turns an offset provider into a Modifier. The arguments are listed in the opposite order
     * from the primary constructor's fields.
     */
    constructor(extra: Function0<*>, captured: Function1<*, *>) : this(1, captured, extra)

    /**
     * The arguments mean different things per kind. In composable kinds p2 is the Composer and p3
     * the changed-flags Int. In kind 6 they are a SpanStyle and start and end indices. In the drag
     * branch they are two pointer changes and an offset.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Press-tracking modifier. It remembers a composition-scoped coroutine scope and a
                // press state, ties a disposable effect to the interaction source, and installs a
                // pointerInput block that shares that state and scope.
                val composer = p2 as Composer
                val interactionSource = extra as MutableInteractionSource
                composer.startReplaceGroup(-102778667)
                // This is the first remembered slot in the group, so it must stay ahead of the
                // others. The scope is created once and kept inside its canceller wrapper for the
                // life of this slot.
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === Composer.Empty) {
                    val created = CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer))
                    composer.updateRememberedValue(created)
                    scopeHolder = created
                }
                val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                var pressHolder = composer.rememberedValue()
                if (pressHolder === Composer.Empty) {
                    pressHolder = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(pressHolder)
                }
                // Starts as null, and the same state object is handed to both the disposable
                // effect and the gesture block.
                val pressState = pressHolder as MutableState<Any?>
                // rememberUpdatedState returns a stable holder whose value tracks the newest
                // callback. A new callback lambda therefore does not by itself force a new gesture
                // block.
                val currentOnPress = rememberUpdatedState(captured as Function1<*, *>, composer)
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // A new effect object is built whenever the interaction source changes, which
                // matches the key DisposableEffect restarts on.
                if (sourceChanged || disposeEffect === Composer.Empty) {
                    disposeEffect = DisposableLambda(2, pressState, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                DisposableEffect(interactionSource, disposeEffect as DisposableLambda, composer)
                // The gesture block captures the scope, the source and the callback holder, so it
                // is rebuilt if any of these differs from the last composition.
                val blockChanged = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(currentOnPress)
                var gestureBlock = composer.rememberedValue()
                if (blockChanged || gestureBlock === Composer.Empty) {
                    gestureBlock = PressGestureLambda(coroutineScope, pressState, interactionSource, currentOnPress, null)
                    composer.updateRememberedValue(gestureBlock)
                }
                // Keyed on the interaction source, so switching sources restarts the pointer
                // handling with the current block.
                val result = Modifier.pointerInput(interactionSource, gestureBlock as PressGestureLambda)
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                // Animated magnifier modifier. A derived target offset feeds a remembered
                // Animatable through a launched effect, and the magnifier reads the animation
                // state through a lambda, so it follows the animated position rather than the raw
                // target.
                val composer = p2 as Composer
                composer.startReplaceGroup(759876635)
                val targetCalculation = extra as () -> Offset
                var targetHolder = composer.rememberedValue()
                if (targetHolder === Composer.Empty) {
                    // Created only on the first composition, so this slot keeps the calculation
                    // passed in at that time.
                    targetHolder = derivedStateOf(targetCalculation)
                    composer.updateRememberedValue(targetHolder)
                }
                val target = targetHolder as State<Offset>
                var animatableHolder = composer.rememberedValue()
                if (animatableHolder === Composer.Empty) {
                    // Starts at the target's current value, using an Offset converter named for
                    // handling unspecified offsets and a displacement threshold.
                    animatableHolder = Animatable(target.value, UnspecifiedSafeOffsetVectorConverter, OffsetDisplacementThreshold)
                    composer.updateRememberedValue(animatableHolder)
                }
                val animatable = animatableHolder as Animatable<Offset, AnimationVector2D>
                val animatableChanged = composer.changedInstance(animatable)
                var animationEffect = composer.rememberedValue()
                if (animatableChanged || animationEffect === Composer.Empty) {
                    animationEffect = MagnifierAnimationLambda(target, animatable, null, 4)
                    composer.updateRememberedValue(animationEffect)
                }
                // Keyed on Unit, so the coroutine starts once for this composition. Rebuilding the
                // effect lambda does not restart it.
                LaunchedEffect(Unit, animationEffect as suspend CoroutineScope.() -> Unit, composer)
                val animationState = animatable.internalState
                val platformMagnifier = captured as (() -> Offset) -> Modifier
                val stateChanged = composer.changed(animationState)
                var animatedCenter = composer.rememberedValue()
                if (stateChanged || animatedCenter === Composer.Empty) {
                    // Reading the state inside the lambda lets the magnifier pick up each
                    // animation frame without recomposing this group.
                    animatedCenter = { animationState.value }
                    composer.updateRememberedValue(animatedCenter)
                }
                val result = platformMagnifier(animatedCenter as () -> Offset)
                composer.endReplaceGroup()
                return result
            }
            2 -> {
                // Order board inside BoxWithConstraints. It works out how many chips fit, splits
                // the orders into Preparing and Ready pages of that size, and lays out both
                // sections side by side in a hand-built Row with a divider between them.
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                val uiState = captured as BoardUiState
                // If the caller left the scope's change bits unset, they are filled in here: 4
                // means changed and 2 means unchanged.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // Skips the whole body when the masked flags show no change and the composer is in
                // a skipping pass.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val density = composer.consume(LocalDensity)
                    // Height left for chips after the header and section padding, clamped so it is
                    // never below zero.
                    val available = (scope.maxHeight - HeaderHeight - SectionPadding).coerceAtLeast(0.dp)
                    val availablePx = with(density) { available.roundToPx() }
                    val chipHeightPx = with(density) { ChipHeight.toPx() }.toInt()
                    val spacingPx = with(density) { ChipSpacing.roundToPx() }
                    // Rows that fit the available height, three chips per row
                    val pageSize = Math.max(1, (Math.max(0, spacingPx) + Math.max(0, availablePx)) / Math.max(1, Math.max(0, spacingPx) + chipHeightPx)) * 3
                    // Example for pageSize above: with availablePx 500, chipHeightPx 100 and
                    // spacingPx 20, (20 + 500) / (20 + 100) gives 4 rows, which is 12 chips.
                    // Adding one spacing to the height accounts for the last row needing no gap
                    // after it. A height too small for one row still yields 1 row, or 3 chips.
                    val orders = uiState.orders
                    val preparingPages = pagesFor(orders, OrderStatus.PREPARING, pageSize)
                    val readyPages = pagesFor(orders, OrderStatus.READY, pageSize)
                    // The two sections are paged separately and can end up with different page
                    // counts, so the larger count drives rotation.
                    val pageCount = Math.max(preparingPages.size, readyPages.size)
                    // The key combines page geometry with each order's id, status, label, number
                    // and type. Adding, removing or editing a shown order, or a change in how many
                    // rows fit, therefore produces a different key.
                    val pageKey = Pair(
                        listOf(pageCount, pageSize),
                        orders.map { listOf(it.id, it.status.name, it.label, it.number.toString(), it.type.name) }
                    )
                    composer.startReplaceGroup(980566388)
                    // A changed key or page count creates a fresh state at 0, so the board returns
                    // to its first page whenever the content or layout changes.
                    val keyChanged = composer.changed(pageKey) or composer.changed(pageCount)
                    var pageHolder = composer.rememberedValue()
                    if (keyChanged || pageHolder === Composer.Empty) {
                        pageHolder = mutableIntStateOf(0)
                        composer.updateRememberedValue(pageHolder)
                    }
                    val pageIndex = pageHolder as MutableIntState
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(980569636)
                    val rotationChanged = composer.changed(pageCount) or composer.changed(pageIndex)
                    var pageRotation = composer.rememberedValue()
                    if (rotationChanged || pageRotation === Composer.Empty) {
                        // Rebuilt when pageCount or the page state object changes; it receives
                        // both so it can work with the current page index.
                        pageRotation = j0.h2_2(pageCount, pageIndex, null)
                        composer.updateRememberedValue(pageRotation)
                    }
                    composer.endReplaceGroup()
                    // Restarts whenever the orders, the geometry or the page count change, running
                    // the current rotation block.
                    LaunchedEffect(pageKey, pageCount, pageRotation as suspend CoroutineScope.() -> Unit, composer)
                    val colors = extra as BoardColors
                    // From here the Row is emitted by hand. The steps are a start-arranged,
                    // top-aligned measure policy, then node creation or reuse, then setting the
                    // measure policy, composition locals, key hash and modifier, then the
                    // children.
                    val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(Modifier.fillMaxSize())
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // inserting is true the first time this node is composed; later passes reuse
                    // the existing node.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the stored value differs
                    // from the current one.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                    val preparingTitle = stringResource(R.string.preparing, composer)
                    // The modulo keeps the shared index inside each section's own page list. With
                    // 1 Preparing page and 3 Ready pages, index 2 shows Preparing page 0 and Ready
                    // page 2. This assumes pagesFor returns at least one page for each status.
                    val preparingPage = preparingPages[pageIndex.intValue % preparingPages.size] as List<OngoingOrder>
                    // Both sections get weight 1 and split the row width evenly. The boolean is
                    // false here and true for the Ready section.
                    BoardSection(preparingTitle, preparingPage, false, colors.preparingText, colors.preparingBackground, with(RowScopeInstance) { Modifier.weight(1.0f) }, composer, 448)
                    // Divider between the sections, inset 60 dp from the top and the bottom.
                    VerticalDivider(Modifier.padding(vertical = 60.dp), 0.0f, colors.divider, composer, 6)
                    BoardSection(stringResource(R.string.ready, composer), readyPages[pageIndex.intValue % readyPages.size] as List<OngoingOrder>, true, colors.readyText,
                        colors.readyBackground, with(RowScopeInstance) { Modifier.weight(1.0f) }, composer, 448)
                    // Closes the Row node opened by startReusableNode.
                    composer.endNode()
                }
                return Unit
            }
            3 -> {
                // Sign-in button content. While the login state is loading it shows a small
                // spinner carrying the description in its semantics, and otherwise the localized
                // sign-in text.
                val composer = p2 as Composer
                val changed = p3 as Int
                val description = extra as String
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((captured as LoginUiState).loading) {
                    composer.startReplaceGroup(-240871512)
                    val indicatorModifier = Modifier.size(20.dp)
                    composer.startReplaceGroup(-1254690133)
                    val descriptionChanged = composer.changed(description)
                    // The semantics block is cached per description text, so a new one is built
                    // only when the text changes.
                    var semanticsBlock = composer.rememberedValue()
                    if (descriptionChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = e2.j(description, 3)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    composer.endReplaceGroup()
                    // The spinner is 20 dp, and its semantics modifier does not merge descendants.
                    CircularProgressIndicator(indicatorModifier.semantics(false, semanticsBlock as e2.j), 0L, 2, 0L, 0, composer, 384)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-240530140)
                    Text(stringResource(R.string.sign_in, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131070)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            4 -> {
                // Appearance selector with one SegmentedButton per AppearanceSetting entry, in
                // declaration order. The button whose entry equals captured is selected, and extra
                // is passed to each click handler.
                val rowScope = p1 as SingleChoiceSegmentedButtonRowScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(rowScope)) 4 else 2
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selected = captured as AppearanceSetting
                    val options = AppearanceSetting.entries
                    options.forEachIndexed { index, option ->
                        val isSelected = selected == option
                        val count = options.size
                        val baseShape = j0.s2_2.a(5, composer) as CornerBasedShape
                        // First and last buttons keep their outer corners only
                        val shape = when {
                            // A lone option keeps the full shape, and middle options get square
                            // corners. With three entries, index 0 keeps its start corners, index
                            // 2 its end corners and index 1 none.
                            count == 1 -> baseShape
                            index == 0 -> baseShape.copy(topEnd = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))
                            index == count - 1 -> baseShape.copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
                            else -> RectangleShape
                        }
                        // Fixed colors for the enabled states. The disabled slots are left
                        // Unspecified so they fall back to the theme defaults.
                        val activeContainer = Color(4292734947L)
                        val activeContent = Color(4279590189L)
                        val activeBorder = Color(4280386882L)
                        val inactiveContainer = Color.Transparent
                        val inactiveContent = Color(4280624947L)
                        val inactiveBorder = Color(4287336602L)
                        val unspecified = Color.Unspecified
                        val colorScheme = composer.consume(LocalColorScheme)
                        // Defaults are built from the color scheme the first time and cached on
                        // that scheme object, so every button in the loop reuses the same
                        // instance.
                        val defaults = colorScheme.defaultSegmentedButtonColorsCached ?: SegmentedButtonColors(
                            colorScheme.fromToken(32), colorScheme.fromToken(15), colorScheme.fromToken(24), colorScheme.surface,
                            colorScheme.fromToken(18), colorScheme.fromToken(24), colorScheme.fromToken(32),
                            colorScheme.fromToken(18).copy(alpha = 0.38f), colorScheme.fromToken(24).copy(alpha = 0.12f),
                            colorScheme.surface, colorScheme.fromToken(18), colorScheme.fromToken(24)
                        ).also { colorScheme.defaultSegmentedButtonColorsCached = it }
                        // takeOrElse keeps a color unless it is Unspecified, so only the six
                        // disabled slots take defaults. Transparent is a real color, so the
                        // inactive container stays transparent.
                        val colors = SegmentedButtonColors(
                            activeContainer.takeOrElse { defaults.activeContainerColor },
                            activeContent.takeOrElse { defaults.activeContentColor },
                            activeBorder.takeOrElse { defaults.activeBorderColor },
                            inactiveContainer.takeOrElse { defaults.inactiveContainerColor },
                            inactiveContent.takeOrElse { defaults.inactiveContentColor },
                            inactiveBorder.takeOrElse { defaults.inactiveBorderColor },
                            unspecified.takeOrElse { defaults.disabledActiveContainerColor },
                            unspecified.takeOrElse { defaults.disabledActiveContentColor },
                            unspecified.takeOrElse { defaults.disabledActiveBorderColor },
                            unspecified.takeOrElse { defaults.disabledInactiveContainerColor },
                            unspecified.takeOrElse { defaults.disabledInactiveContentColor },
                            unspecified.takeOrElse { defaults.disabledInactiveBorderColor }
                        )
                        val tagSuffix = option.name.lowercase()
                        // Tags read appearance_ plus the lowercased entry name, so an entry named
                        // X gives appearance_x.
                        val tagModifier = Modifier.testTag("appearance_" + tagSuffix)
                        composer.startReplaceGroup(111832003)
                        // Each iteration wraps its remember in a group so the handler slots stay
                        // aligned per option. A handler is rebuilt when extra or that option
                        // changes.
                        val clickChanged = composer.changed(extra) or composer.changed(option)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            onClick = ClickLambda(8, extra, option)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // Only the scope's change bits, dirty and 0xe, are passed on to the
                        // button.
                        SegmentedButton(rowScope, isSelected, onClick as () -> Unit, shape, tagModifier, true, colors, null, null,
                            rememberComposableLambda(2054142151, LabelLambda(10, option), composer), composer, dirty and 0xe)
                    }
                }
                return Unit
            }
            5 -> {
                // Language menu with one DropdownMenuItem per Language entry, tagged language_
                // plus the entry's code. Each click handler is a DispatchLambda built from the
                // view model, that language and the expanded state.
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = captured as BoardViewModel
                    val expanded = extra as MutableState<*>
                    for (language in Language.entries) {
                        val label = rememberComposableLambda(-32715674, LabelLambda(11, language), composer)
                        composer.startReplaceGroup(186439583)
                        // Only the view model and language are checked, so a remembered handler
                        // keeps the expanded state object it was built with.
                        val clickChanged = composer.changed(viewModel) or composer.changed(language)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            onClick = DispatchLambda(viewModel, language, expanded, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        DropdownMenuItem(label, onClick as () -> Unit, Modifier.testTag("language_" + language.code), true,
                            null, null, composer, 6)
                    }
                }
                return Unit
            }
            6 -> {
                // Span applier. It resolves the span style's font attributes to a Typeface through
                // the paragraph intrinsics' font resolver, then sets a span built from that
                // typeface over start to end on the captured Spannable.
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val spannable = captured as Spannable
                val resolveTypeface = extra as o2.c_2
                val fontFamily = spanStyle.fontFamily
                // A null weight falls back to FontWeight.Normal; null style and synthesis fall
                // back to the raw values 0 and 1.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
                val intrinsics: AndroidParagraphIntrinsics = resolveTypeface.d
                val result = (intrinsics.fontFamilyResolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
                val typeface: Typeface
                if (result !is TypefaceResult.Immutable) {
                    // Track non-immutable results so the paragraph can detect typeface changes
                    val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
                    // Each non-immutable result is pushed onto the front of the intrinsics'
                    // tracker list, so the list grows by one for every such span.
                    intrinsics.resolvedTypefaces = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
                // not covered by the span.
                spannable.setSpan(j2.b_2(1, typeface), start, end, 33)
                return Unit
            }
            7 -> {
                // Indication modifier. It asks the Indication for an instance bound to the
                // interaction source and wraps it, reusing the wrapper until the instance changes.
                val composer = p2 as Composer
                composer.startReplaceGroup(-353972293)
                val instance = (captured as Indication).rememberUpdatedInstance(extra as MutableInteractionSource, composer)
                val instanceChanged = composer.changed(instance)
                var indicationModifier = composer.rememberedValue()
                if (instanceChanged || indicationModifier === Composer.Empty) {
                    indicationModifier = IndicationModifier(instance)
                    composer.updateRememberedValue(indicationModifier)
                }
                composer.endReplaceGroup()
                return indicationModifier as IndicationModifier
            }
            8 -> {
                // Context menu body. It keeps one ContextMenuScope for this composition, refills
                // its items from the captured builder, then draws them with the given colors.
                val composer = p2 as Composer
                if (((p3 as Int) and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var scopeHolder = composer.rememberedValue()
                    if (scopeHolder === Composer.Empty) {
                        scopeHolder = ContextMenuScope()
                        composer.updateRememberedValue(scopeHolder)
                    }
                    val menuScope = scopeHolder as ContextMenuScope
                    val menuBuilder = captured as DisposableLambda
                    val menuColors = extra as ContextMenuColors
                    // The scope is remembered across recompositions, so it is emptied first to
                    // keep the builder from appending items to the previous list.
                    menuScope.composables.clear()
                    menuBuilder.invoke(menuScope)
                    menuScope.Content(menuColors, composer, 0)
                }
                return Unit
            }
            else -> {
                // Drag-start handler for every other kind. When the node accepts the down change,
                // it ensures the event channel and its listener exist, feeds the down change to
                // velocity tracking, and sends DragStarted at the point where touch slop began.
                val down = p1 as PointerInputChange
                val slopTriggerChange = p2 as PointerInputChange
                val postSlopOffset = p3 as Offset
                val node = captured as DragGestureNode
                if (node.canDrag.invoke(down)) {
                    if (!node.isListeningForEvents) {
                        // The channel is unlimited, so trySend does not fail for lack of capacity
                        // while the channel is open.
                        if (node.channel == null) {
                            node.channel = Channel(Channel.UNLIMITED)
                        }
                        // The flag is set here, so later drag starts skip launching another
                        // listener while this one is recorded.
                        node.isListeningForEvents = true
                        node.coroutineScope.launch(block = v.f0_2(node, null))
                    }
                    (extra as VelocityTracker).addPointerInputChange(down)
                    // Backs up from the slop-crossing position by the post-slop offset: position
                    // (50, 10) with offset (5, 0) gives a start of (45, 10).
                    val dragStartOffset = slopTriggerChange.position - postSlopOffset
                    node.channel?.trySend(DragEvent.DragStarted(dragStartOffset))
                }
                return Unit
            }
        }
    }
}
