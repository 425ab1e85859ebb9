@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's TypefaceDirtyTrackerLinkedList (private to ui-text) and the intrinsics' resolvedTypefaces head,
// over the served ones, reached reflectively; a is the served node.
package app.ui

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

private val served = Class.forName("androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList")
private val make = served.getConstructor(State::class.java, served).apply { isAccessible = true }
private val getTypeface = served.getMethod("getTypeface").apply { isAccessible = true }
private val head = AndroidParagraphIntrinsics::class.java.getDeclaredField("resolvedTypefaces").apply { isAccessible = true }

/**
 * Unlike the wrapped Compose node, which also answers isStaleResolvedFont, this wrapper exposes
 * only typeface.
 */
class TypefaceDirtyTrackerLinkedList(@JvmField val a: Any) {
    constructor(resolveResult: State<Any>, next: TypefaceDirtyTrackerLinkedList?) : this(make.newInstance(resolveResult, next?.a))

    val typeface: Typeface get() = getTypeface.invoke(a) as Typeface
}

internal var AndroidParagraphIntrinsics.resolvedTypefaces: TypefaceDirtyTrackerLinkedList?
    get() = head.get(this)?.let(::TypefaceDirtyTrackerLinkedList)
    set(value) = head.set(this, value?.a)
