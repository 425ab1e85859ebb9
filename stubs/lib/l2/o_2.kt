// Stand-in for Compose's PlatformTypefaces under its obfuscated name; e is createNamed.
package l2

import android.graphics.Typeface
import androidx.compose.ui.text.font.GenericFontFamily

interface o_2 {
    fun e(family: GenericFontFamily, fontWeight: k_2, style: Int): Typeface
}
