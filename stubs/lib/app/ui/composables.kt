@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for ContextMenuScope's composables (private to foundation): the served scope's list of its items, read
// reflectively.
package app.ui

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.snapshots.SnapshotStateList

private val items = ContextMenuScope::class.java.getDeclaredField("composables").apply { isAccessible = true }

internal val ContextMenuScope.composables: SnapshotStateList<*> get() = items.get(this) as SnapshotStateList<*>
