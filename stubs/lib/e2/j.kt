// Stands for Compose's semantics block that sets the content description (kind 3).
package e2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class j(private val description: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        require(kind == 3) { "unknown kind $kind" }
        receiver.contentDescription = description
    }
}
