// Stand-in for o7.r0_2, classes R8 merged: EmojiCompat's EmojiEditTextHelper of an EditText, and (kind 9) Compose's
// InternalPointerEvent, the pointer changes a (keyed by id) of the input event b.
package o7

import android.widget.EditText
import androidx.emoji2.viewsintegration.EmojiEditTextHelper

class r0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) {
    constructor(editText: EditText) : this(0, EmojiEditTextHelper(editText), editText)
}
