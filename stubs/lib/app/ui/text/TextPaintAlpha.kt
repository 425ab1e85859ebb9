// Stands for Compose's AndroidTextPaint.setAlpha: alpha clamped to 0..1 and set as 0..255, NaN ignored.
package app.ui.text

import android.text.TextPaint
import kotlin.math.roundToInt

object TextPaintAlpha {
    fun applyAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
