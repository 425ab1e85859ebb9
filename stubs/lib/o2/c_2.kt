@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's typeface-resolving lambda of AndroidParagraphIntrinsics; d is the intrinsics it resolves for.
package o2

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

internal class c_2(@JvmField val d: AndroidParagraphIntrinsics)
