// Stand-in for Compose's graphics conversions under an obfuscated name; v is IntRect.toAndroidRect.
package f1

import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

object j0_2 {
    @JvmStatic
    fun v(rect: IntRect): android.graphics.Rect = rect.toAndroidRect()
}
