package app.login

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of a section title (TitleHeight). */
val HeaderHeight: Dp = TitleHeight.dp

/** Space above a section's grid (GridTopPadding). */
val SectionPadding: Dp = GridTopPadding.dp

/** Height of one cell row, its 58 sp line height taken as dp (CellLineHeight). */
val ChipHeight: Dp = 58.dp

/** Space between cell rows (GridSpacing). */
val ChipSpacing: Dp = GridSpacing.dp
