/*
 * Draws the icon inside a top bar icon button, choosing the icon by index. Each vector image is
 * built only once: the first call assembles the path and stores the image in a shared static
 * field, and later calls reuse it, even from other instances. Either branch skips its body when
 * the changed flags match the tested pattern and the composer is skipping. The icon's label and
 * color come from this instance, so only the image is shared.
 */
package app.login

import com.calrilio.ods.R

import compose.ComposeValues

import graphics.Colors
import graphics.SolidColor

import icons.IconCache

import material.IconKt

import app.ui.stringResource

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import vector.ImageVectorBuilder
import vector.PathBuilder
import vector.VectorDefaults
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo

import kotlin.jvm.internal.Lambda

/**
 * Icon content of the top bar buttons: index 0 draws the retry icon, any other index the settings icon.
 */
class IconButtonContent(@JvmField val colors: BoardColors, @JvmField val index: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        when (index) {
            0 -> {
                // Both conditions must hold. If the flags match but the composer is not skipping,
                // the icon is drawn again.
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is null until the branch first builds the image. After that the image
                    // stays in IconCache and this branch never rebuilds it.
                    var refreshIcon = IconCache.refreshIcon
                    if (refreshIcon == null) {
                        val builder = ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        // The path is filled with black. The palette color is passed separately to
                        // IconKt.icon below.
                        val fill = SolidColor(Colors.black)
                        val path = PathBuilder(0)
                        // Relative commands are offsets from the current point. The path starts at
                        // (17.65, 6.35), curveTo ends at (12, 4), and the next relative curve ends
                        // at (12 - 7.99, 4 + 8) = (4.01, 12).
                        path.moveTo(17.65f, 6.35f)
                        path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                        path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                        // A reflective curve mirrors the previous control point. The outer arc
                        // therefore continues smoothly to (12, 20), and the next curve reaches
                        // (19.73, 14).
                        path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
                        path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                        val nodes = path.nodes
                        // Added directly to the node list: a horizontal step of -2.08 moves from
                        // (19.73, 14) to (17.65, 14).
                        nodes.add(RelativeHorizontalTo(-2.08f))
                        // The inner arc passes through (12, 18), (6, 12) and (12, 6), then ends at
                        // (16.22, 7.78).
                        path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                        path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                        path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                        path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        // From (13, 11) the next nodes go to (20, 11) and (20, 4). The final
                        // relative line of (-2.35, 2.35) lands on (17.65, 6.35), the start point,
                        // before close.
                        path.lineTo(13.0f, 11.0f)
                        nodes.add(RelativeHorizontalTo(7.0f))
                        nodes.add(VerticalTo(4.0f))
                        path.lineToRelative(-2.35f, 2.35f)
                        path.close()
                        // addPath receives the node list taken from the path builder, together
                        // with the black fill.
                        ImageVectorBuilder.addPath(builder, nodes, fill)
                        refreshIcon = builder.build()
                        IconCache.refreshIcon = refreshIcon
                    }

                    // Labelled with the retry string and tinted with this instance's palette icon
                    // color.
                    IconKt.icon(
                        refreshIcon,
                        stringResource(R.string.retry, composer),
                        null,
                        colors.icon,
                        composer,
                        0,
                        4,
                    )
                }
            }
            else -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The settings image has its own cache in ComposeValues, separate from the
                    // refresh cache in IconCache.
                    var settingsIcon = ComposeValues.settingsIcon
                    if (settingsIcon == null) {
                        val builder = ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val fill = SolidColor(Colors.black)
                        val path = PathBuilder(0)
                        // The outer outline starts at (19.14, 12.94). After tracing the outline,
                        // the lineTo below returns to this same point before close.
                        path.moveTo(19.14f, 12.94f)
                        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                        path.lineToRelative(2.03f, -1.58f)
                        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                        path.lineToRelative(-1.92f, -3.32f)
                        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                        path.lineToRelative(-2.39f, 0.96f)
                        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                        path.lineTo(14.4f, 2.81f)
                        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                        val nodes = path.nodes
                        // Added directly: a horizontal step of -3.84. The +3.84 step added further
                        // down is its counterpart on the other side of the outline.
                        nodes.add(RelativeHorizontalTo(-3.84f))
                        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                        path.lineTo(9.25f, 5.35f)
                        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                        path.lineTo(5.24f, 5.33f)
                        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                        path.lineTo(2.74f, 8.87f)
                        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                        path.lineToRelative(2.03f, 1.58f)
                        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
                        path.lineToRelative(-2.03f, 1.58f)
                        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                        path.lineToRelative(1.92f, 3.32f)
                        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                        path.lineToRelative(2.39f, -0.96f)
                        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                        path.lineToRelative(0.36f, 2.54f)
                        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                        nodes.add(RelativeHorizontalTo(3.84f))
                        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                        path.lineToRelative(0.36f, -2.54f)
                        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                        path.lineToRelative(2.39f, 0.96f)
                        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                        path.lineToRelative(1.92f, -3.32f)
                        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                        path.lineTo(19.14f, 12.94f)
                        path.close()
                        // Second subpath. From (12, 15.6) the relative curve ends at (8.4, 12),
                        // and the two reflective curves end at (12, 8.4) and (15.6, 12). The node
                        // added next returns to (12, 15.6), giving four arcs through points 3.6
                        // from (12, 12).
                        path.moveTo(12.0f, 15.6f)
                        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
                        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
                        // This node uses absolute coordinates, unlike the relative calls before
                        // it, so its end point is (12, 15.6) directly.
                        nodes.add(ReflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f))
                        path.close()
                        // Both subpaths go into a single path with the same fill.
                        ImageVectorBuilder.addPath(builder, nodes, fill)
                        settingsIcon = builder.build()
                        ComposeValues.settingsIcon = settingsIcon
                    }

                    // Labelled with the settings string and tinted with the same palette icon
                    // color as the retry icon.
                    IconKt.icon(
                        settingsIcon,
                        stringResource(R.string.settings, composer),
                        null,
                        colors.icon,
                        composer,
                        0,
                        4,
                    )
                }
            }
        }


    }
}
