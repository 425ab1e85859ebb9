@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for DragGestureNode's canDrag, channel and isListeningForEvents (protected or private to foundation), read
// and set on the served node reflectively.
package app.ui

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.channels.Channel

/**
 * These lookups run once, when the file's class loads, and throw if DragGestureNode lacks a member
 * of that name.
 */
private val getCanDrag = DragGestureNode::class.java.getDeclaredMethod("getCanDrag").apply { isAccessible = true }
private val channelField = DragGestureNode::class.java.getDeclaredField("channel").apply { isAccessible = true }
private val listening = DragGestureNode::class.java.getDeclaredField("isListeningForEvents").apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
internal val DragGestureNode.canDrag: (PointerInputChange) -> Boolean get() = getCanDrag.invoke(this) as (PointerInputChange) -> Boolean

@Suppress("UNCHECKED_CAST")
internal var DragGestureNode.channel: Channel<DragEvent>?
    get() = channelField.get(this) as Channel<DragEvent>?
    set(value) = channelField.set(this, value)

internal var DragGestureNode.isListeningForEvents: Boolean
    get() = listening.getBoolean(this)
    set(value) = listening.setBoolean(this, value)
