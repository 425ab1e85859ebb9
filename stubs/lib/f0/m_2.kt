@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's selection OffsetProvider (androidx.compose.foundation.text.selection.OffsetProvider).
package f0

internal typealias m_2 = androidx.compose.foundation.text.selection.OffsetProvider
