/*
 * Only six setters pass through; Compose's AndroidPaint also reads values back and sets colour and
 * alpha.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's AndroidPaint over a platform Paint, its enum-like values passed as ints.
package graphics

import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

class PaintWrapper(@JvmField val internalPaint: Paint) {
    private val paint = AndroidPaint(internalPaint)

    fun setBlendMode(mode: Int) {
        paint.blendMode = BlendMode(mode)
    }

    fun setShader(shader: Shader?) {
        paint.shader = shader
    }

    fun setStyle(style: Int) {
        paint.style = PaintingStyle(style)
    }

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun setStrokeJoin(join: StrokeJoin) {
        paint.strokeJoin = join
    }

    fun setStrokeCap(cap: StrokeCap) {
        paint.strokeCap = cap
    }
}
