@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for material3's Text in its compiled form (packed colour and units, defaults mask), run with the caller's composer.
package app.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Bit n of [default] leaves Text's n-th parameter at its default: 1 modifier, 2 color, 3 fontSize,
 * 5 fontWeight, 7 letterSpacing, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style.
 */
@Suppress("UNCHECKED_CAST")
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val block: @Composable () -> Unit = {
        androidx.compose.material3.Text(
            text,
            modifier = modifier.takeIf { given(1) } ?: Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = fontWeight.takeIf { given(5) },
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = !given(12) || softWrap,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            style = style.takeIf { given(16) } ?: LocalTextStyle.current,
        )
    }
    (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
