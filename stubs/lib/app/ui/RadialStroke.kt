// Stands for Compose's cursor-handle draw block: the content, then the handle image turned 45 degrees and tinted.
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

class RadialStroke(
    private val radius: Float, private val image: ImageBitmap, private val colorFilter: ColorFilter,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.translate(left = radius) {
            rotate(degrees = 45f, pivot = Offset.Zero) {
                drawImage(image = image, colorFilter = colorFilter)
            }
        }
    }
}
