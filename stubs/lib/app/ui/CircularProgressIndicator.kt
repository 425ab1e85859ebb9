@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for material3's indeterminate CircularProgressIndicator in its compiled form, run with the given composer.
package app.ui

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/** Zero colours and a zero cap stand for the defaults; [strokeWidth] is in dp. */
@Suppress("UNCHECKED_CAST")
fun CircularProgressIndicator(
    modifier: Modifier, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int,
) {
    val block: @Composable () -> Unit = {
        androidx.compose.material3.CircularProgressIndicator(
            modifier,
            if (color == 0L) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth.dp,
            if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            if (strokeCap == 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
        )
    }
    (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
