// Stands for Compose's Arrangement.spacedBy(space.dp) (androidx.compose.foundation.layout.Arrangement).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun SpacedArrangement(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
