// Stands for Compose's Modifier.pointerInput(key, block) (androidx.compose.ui.input.pointer) in its compiled form.
package r1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object v_2 {
    /** [block] is a compiled `suspend PointerInputScope.() -> Unit`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key: Any?, block: (Any?, Any?) -> Any?): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
