@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's spans R8 merged; kind 1 is the TypefaceSpan (androidx.compose.ui.text.android.style).
package j2

import android.graphics.Typeface
import android.text.style.MetricAffectingSpan
import androidx.compose.ui.text.android.style.TypefaceSpan

fun b_2(kind: Int, typeface: Typeface): MetricAffectingSpan {
    require(kind == 1) { "unknown kind $kind" }
    return TypefaceSpan(typeface)
}
