// Stands for Compose's vertical scroll modifier (Modifier.verticalScroll) of a scroll state (t.d1_2).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun e_2(state: t.d1_2): Modifier = Modifier.verticalScroll(state.state)
