/*
 * Draws the order board. BoardScreen picks a day or night palette from the settings and emits a
 * full-size root column holding a top bar row and a content box. BoardSection draws one titled
 * section whose items are laid out three to a row. Both functions emit each layout node the same
 * way: start the node, create it on first composition or reuse it later, push measure policy,
 * locals, key hash and modifier, emit children, then end it. Every startNode therefore needs a
 * matching endNode in reverse order. Each function ends by registering an object built from its
 * own arguments with the returned restart scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.login

import androidx.compose.foundation.layout.LayoutWeightElement

import com.calrilio.ods.R

import app.ui.rememberComposableLambda

import compose.ComposeNodes
import compose.ComposeValues

import fonts.FontWeights

import foundation.BackgroundKt

import graphics.ColorKt
import graphics.Colors

import app.ui.BoardColumnContent
import app.ui.BoardScreenUpdater

import layout.Arrangements
import layout.BoxKt
import layout.ColumnKt
import layout.LayoutComposables
import layout.PaddingKt
import layout.RowKt
import layout.SizeKt
import layout.SpacedArrangement

import material.ButtonKt
import app.ui.Text

import node.NodeProperties

import app.ui.stringResource

import runtime.ComposeRuntimeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.settings.AppearanceSetting

import ui.Alignments
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer
import ui.TestTagKt

/**
 * Value passed for the section title box in BoardSection.
 */
@JvmField
val TitleHeight: Float = 80f

/**
 * Top padding of the section grid. GridSpacing reuses this value, so changing it changes both.
 */
@JvmField
val GridTopPadding: Float = 40f

/**
 * Line height of each cell label, in the units that ComposeValues.sp returns.
 */
@JvmField
val CellLineHeight: Long = ComposeValues.sp(58)

/**
 * Gap between grid rows. It equals GridTopPadding (40), so rows sit as far apart as the first row
 * sits below the title.
 */
@JvmField
val GridSpacing: Float = GridTopPadding

/**
 * Renders the whole board for state. action goes to the settings icon button and buttonContext to
 * the retry icon button. changed is passed on unchanged to the restart updater.
 */
fun BoardScreen(
    state: BoardUiState,
    action: () -> Unit,
    buttonContext: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Opens the restart group that endRestartGroup closes at the end; everything this function
    // emits sits inside it.
    composer.startRestartGroup(-1872823505)
    val appearance = state.settings.appearance
    // Only AppearanceSetting.DAY gets the light palette, and every other appearance falls through
    // to the dark one. In both palettes error and errorFill hold the same color. In the dark
    // palette grey equals text.
    val colors = if (appearance == AppearanceSetting.DAY) {
        BoardColors(
            background = ColorKt.color(0xFFF7F8FA),
            header = ColorKt.color(0xFFE3E6EC),
            text = ColorKt.color(0xFF34384D),
            error = ColorKt.color(0xFF218542),
            errorFill = ColorKt.color(0xFF218542),
            grey = ColorKt.color(0xFFC5CAD3),
            icon = ColorKt.color(0xFF252733),
        )
    } else {
        BoardColors(
            background = ColorKt.color(0xFF0E0F1B),
            header = ColorKt.color(0xFF2E3253),
            text = ColorKt.color(0xFF8083A2),
            error = ColorKt.color(0xFF3EB561),
            errorFill = ColorKt.color(0xFF3EB561),
            grey = ColorKt.color(0xFF8083A2),
            icon = Colors.white,
        )
    }
    val fillSize = SizeKt.FillWholeSize
    // The palette background is painted over the full-size modifier with a rectangle shape.
    val backgroundModifier = BackgroundKt.background(fillSize, colors.background, ColorKt.rectangleShape)
    // The tag is built from the enum name: DAY gives "board_day", so tests can tell which palette
    // is on screen.
    val appearanceName = appearance.name.lowercase()
    val rootModifier = TestTagKt.testTag(backgroundModifier, "board_" + appearanceName)

    // Outer column node
    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.verticalTop, composer, 0)
    // Key hash and locals are captured before the node starts and are applied to it below.
    val columnKeyHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val columnModifier = ModifierMaterializer.materialize(composer, rootModifier)
    val factory = NodeProperties.factory
    composer.startNode()
    // On the first composition at this position the composer is inserting, so a new node is made
    // from the factory. On later compositions the existing node is reused and only updated.
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = NodeProperties.setMeasurePolicy
    ComposeRuntimeKt.updateNode(setMeasurePolicy, columnPolicy, composer)
    val setLocals = NodeProperties.setCompositionLocalMap
    ComposeRuntimeKt.updateNode(setLocals, columnLocals, composer)
    val setKeyHash = NodeProperties.setCompositeKeyHash
    // The key hash is written only when the node is new or when the value remembered at this slot
    // differs from the current hash.
    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        ComposeNodes.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
    }
    val setModifier = NodeProperties.setModifier
    ComposeRuntimeKt.updateNode(setModifier, columnModifier, composer)

    // Top bar row node
    val fillWidth = SizeKt.FillWholeWidth
    // The same value is passed again below for the settings button.
    val barHeight = 60f
    val barModifier = SizeKt.c(fillWidth, barHeight)
    val centerVertically = Alignments.centerVertically
    // Children start at the left and are centered vertically.
    val barPolicy = RowKt.rowMeasurePolicy(Arrangements.horizontalStart, centerVertically, composer, 48)
    val barKeyHash = composer.compoundKeyHash
    val barLocals = composer.currentCompositionLocalMap
    val barNodeModifier = ModifierMaterializer.materialize(composer, barModifier)
    composer.startNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    ComposeRuntimeKt.updateNode(setMeasurePolicy, barPolicy, composer)
    ComposeRuntimeKt.updateNode(setLocals, barLocals, composer)
    if (composer.inserting || composer.rememberedValue() != barKeyHash) {
        ComposeNodes.applyCompositeKeyHash(barKeyHash, composer, barKeyHash, setKeyHash)
    }
    ComposeRuntimeKt.updateNode(setModifier, barNodeModifier, composer)

    // The offline text has its own replace group, so it can appear or vanish between compositions
    // without disturbing the slots of the spacer and buttons after it.
    composer.startReplaceGroup(980515949)
    val offline = state.offline
    val emptyModifier = Modifier
    if (offline) {
        // Shown only while state.offline is true, in the palette's icon color.
        Text(
            stringResource(R.string.offline, composer),
            PaddingKt.h(emptyModifier, 20f, 0f, 0f, 14),
            colors.icon, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064,
        )
    }
    composer.endReplaceGroup()

    // The weight is the constant 1, so the require check always passes and the clamp leaves it at
    // 1. The clamp acts only on an infinite weight.
    val weight = 1.0f
    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
    // With fill set to true, this spacer takes the row width left over by the other children,
    // which pushes the icon buttons to the end of the bar.
    LayoutComposables.spacer(composer, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))

    // Same reason as the offline group: the retry button comes and goes with state.refreshFailed.
    composer.startReplaceGroup(980525214)
    if (state.refreshFailed) {
        // The retry button calls buttonContext and draws IconButtonContent index 0. It is shown
        // only while state.refreshFailed is true.
        ButtonKt.iconButton(
            buttonContext,
            SizeKt.g(emptyModifier, 48f),
            false,
            null,
            rememberComposableLambda(1421195512, IconButtonContent(colors, 0), composer),
            composer,
            196656,
            28,
        )
    }
    composer.endReplaceGroup()
    // The settings button is always shown. It calls action and draws IconButtonContent with index
    // 1, so it takes the settings-icon branch. It gets barHeight where the retry button gets 48f.
    ButtonKt.iconButton(
        action,
        SizeKt.g(emptyModifier, barHeight),
        false,
        null,
        rememberComposableLambda(-1322793434, IconButtonContent(colors, 1), composer),
        composer,
        196656,
        28,
    )
    LayoutComposables.spacer(composer, SizeKt.g(emptyModifier, 20f))
    // Closes the top bar row. The content box below is therefore a sibling of the bar inside the
    // root column.
    composer.endNode()

    // The board body is a BoardColumnContent built from state and the chosen palette, placed in a
    // full-size box.
    LayoutComposables.contentBox(
        fillSize,
        null,
        rememberComposableLambda(-609982213, BoardColumnContent(2, state, colors), composer),
        composer,
        3078,
    )
    // Closes the root column opened before the top bar.
    composer.endNode()
    // The composer returns a scope only when this group can be recomposed. In that case
    // BoardScreenUpdater, built from the same arguments, is registered to run it again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BoardScreenUpdater(state, action, buttonContext, changed, 4))
    }
}

/**
 * Draws one board section: a title box filled with backgroundColor, then a grid of item labels in
 * rows of three. The title is white when selected and textColor otherwise. Cell labels always use
 * textColor.
 */
fun BoardSection(
    title: String,
    items: List<OngoingOrder>,
    selected: Boolean,
    textColor: Long,
    backgroundColor: Long,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    // Shared by the title box and every cell, so both center their content.
    val center = Alignments.center
    composer.startRestartGroup(1443793936)
    // The caller's modifier reaches only this outer section column.
    val sectionModifier = PaddingKt.g(modifier, 20f, 0f, 2)

    // Section column node
    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.verticalTop, composer, 0)
    val columnKeyHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val columnModifier = ModifierMaterializer.materialize(composer, sectionModifier)
    val factory = NodeProperties.factory
    composer.startNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = NodeProperties.setMeasurePolicy
    ComposeRuntimeKt.updateNode(setMeasurePolicy, columnPolicy, composer)
    val setLocals = NodeProperties.setCompositionLocalMap
    ComposeRuntimeKt.updateNode(setLocals, columnLocals, composer)
    val setKeyHash = NodeProperties.setCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        ComposeNodes.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
    }
    val setModifier = NodeProperties.setModifier
    ComposeRuntimeKt.updateNode(setModifier, columnModifier, composer)

    // Title box node
    val titleModifier = BackgroundKt.background(
        SizeKt.c(SizeKt.FillWholeWidth, TitleHeight),
        backgroundColor,
        ColorKt.rectangleShape,
    )
    // Centers the title inside the box.
    val titlePolicy = BoxKt.boxMeasurePolicy(center, false)
    val titleKeyHash = composer.compoundKeyHash
    val titleLocals = composer.currentCompositionLocalMap
    val titleNodeModifier = ModifierMaterializer.materialize(composer, titleModifier)
    composer.startNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    ComposeRuntimeKt.updateNode(setMeasurePolicy, titlePolicy, composer)
    ComposeRuntimeKt.updateNode(setLocals, titleLocals, composer)
    if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
        ComposeNodes.applyCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
    }
    ComposeRuntimeKt.updateNode(setModifier, titleNodeModifier, composer)
    // The title is drawn bold at sp(32). Its color switches to white whenever selected is true.
    Text(
        title, null, if (selected) Colors.white else textColor, ComposeValues.sp(32), FontWeights.bold,
        0L, 0L, 0, false, 0, 0, null, composer, changed and 0xE or 0x30C00, 0, 131026,
    )
    // Closes the title box. The grid column below is its sibling inside the section column.
    composer.endNode()

    // Grid column node
    val topPadding = GridTopPadding
    // Starts from the bare Modifier, so nothing from the caller's modifier applies to the grid.
    val gridModifier = PaddingKt.h(Modifier, 0f, topPadding, 0f, 13)
    // Rows are separated by GridSpacing (40).
    val gridPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangement(GridSpacing), composer, 6)
    val gridKeyHash = composer.compoundKeyHash
    val gridLocals = composer.currentCompositionLocalMap
    val gridNodeModifier = ModifierMaterializer.materialize(composer, gridModifier)
    composer.startNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    ComposeRuntimeKt.updateNode(setMeasurePolicy, gridPolicy, composer)
    ComposeRuntimeKt.updateNode(setLocals, gridLocals, composer)
    if (composer.inserting || composer.rememberedValue() != gridKeyHash) {
        ComposeNodes.applyCompositeKeyHash(gridKeyHash, composer, gridKeyHash, setKeyHash)
    }
    ComposeRuntimeKt.updateNode(setModifier, gridNodeModifier, composer)

    // All rows sit in one replace group and are matched to earlier compositions by position, since
    // no key is given per item.
    composer.startReplaceGroup(567283581)
    // Cells are laid out in rows of three
    val rows = items.chunked(3)
    // Example: 7 items give rows of 3, 3 and 1. An empty list gives no rows and leaves the grid
    // column empty.
    for (row in rows) {
        val fillWidth = SizeKt.FillWholeWidth
        // Cells start at the left and align to the top of the row.
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangements.horizontalStart, Alignments.top, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        // Each row fills the full width.
        val rowModifier = ModifierMaterializer.materialize(composer, fillWidth)
        val rowFactory = NodeProperties.factory
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntimeKt.updateNode(NodeProperties.setMeasurePolicy, rowPolicy, composer)
        ComposeRuntimeKt.updateNode(NodeProperties.setCompositionLocalMap, rowLocals, composer)
        val rowSetKeyHash = NodeProperties.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposeNodes.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
        }
        ComposeRuntimeKt.updateNode(NodeProperties.setModifier, rowModifier, composer)

        composer.startReplaceGroup(-1190870777)
        // Each row always gets three cells, even a short last row. This way every cell keeps a
        // third of the width and labels stay under the labels of the rows above.
        for (column in 0 until 3) {
            val weight = 1.0f
            require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
            // Weight 1 with fill set to true gives each of the three cells an equal share of the
            // row.
            val cellModifier = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val cellPolicy = BoxKt.boxMeasurePolicy(center, false)
            val cellKeyHash = composer.compoundKeyHash
            val cellLocals = composer.currentCompositionLocalMap
            val cellNodeModifier = ModifierMaterializer.materialize(composer, cellModifier)
            val cellFactory = NodeProperties.factory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(cellFactory)
            } else {
                composer.useNode()
            }
            ComposeRuntimeKt.updateNode(NodeProperties.setMeasurePolicy, cellPolicy, composer)
            ComposeRuntimeKt.updateNode(NodeProperties.setCompositionLocalMap, cellLocals, composer)
            val cellSetKeyHash = NodeProperties.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != cellKeyHash) {
                ComposeNodes.applyCompositeKeyHash(cellKeyHash, composer, cellKeyHash, cellSetKeyHash)
            }
            ComposeRuntimeKt.updateNode(NodeProperties.setModifier, cellNodeModifier, composer)

            // getOrNull gives null past the end of a short row. In the 7-item example, the last
            // row has a label in cell 0 and nulls for cells 1 and 2, which stay as empty boxes.
            val cell = row.getOrNull(column)
            // The label has its own replace group, so a cell can switch between empty and filled.
            composer.startReplaceGroup(-2042994282)
            if (cell != null) {
                // The label is drawn bold at sp(48), with line height CellLineHeight.
                Text(
                    cell.label, null, textColor, ComposeValues.sp(48), FontWeights.bold, 0L, CellLineHeight,
                    2, false, 1, 0, null, composer, changed shr 3 and 0x380 or 0x30C00, 3126, 119762,
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
    // These three calls close, innermost first, the rows replace group, the grid column and the
    // section column. Their order must mirror the opening calls above.
    composer.endReplaceGroup()
    composer.endNode()
    composer.endNode()
    // When a scope is returned, BoardSectionContent stores the same arguments so the section can
    // be run again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BoardSectionContent(title, items, selected, textColor, backgroundColor, modifier, changed))
    }
}
