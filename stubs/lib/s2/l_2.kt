@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's LinearFontScaleConverter (androidx.compose.ui.unit).
package s2

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/**
 * Plain class here, so two converters of the same scale are not equal, unlike Compose's data
 * class.
 */
class l_2(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
