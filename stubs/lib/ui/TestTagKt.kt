// Stands for Compose's Modifier.testTag (androidx.compose.ui.platform.testTag, class TestTagKt).
package ui

import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier

object TestTagKt {
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
