// Stands for Compose's dialog show effect (kind 0): shows the dialog, and on dispose dismisses it and ends its composition.
package v2

import androidx.compose.runtime.DisposableEffectScope

class a_2(private val dialog: q_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        require(kind == 0) { "unknown kind $kind" }
        dialog.show()
        return (scope as DisposableEffectScope).onDispose {
            dialog.dismiss()
            dialog.j_2.disposeComposition()
        }
    }
}
