package app.main

import app.session.SessionViewModel
import kotlinx.coroutines.flow.update

/** Shows (kind 0) or hides (any other kind) the session's dialog. */
class DialogToggleAction(private val session: SessionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // update applies the copy atomically and keeps the other uiState fields.
            0 -> session.uiState.update { it.copy(showDialog = true) }
            else -> session.uiState.update { it.copy(showDialog = false) }
        }
    }
}
