// Stand-in for Compose's LegacyAdaptingPlatformTextInputModifierNode under an obfuscated name: the text field's node
// (a served PlatformTextInputModifierNode) that a text-input session is established for.
package d0

import androidx.compose.ui.platform.PlatformTextInputModifierNode

interface s_2 : PlatformTextInputModifierNode
