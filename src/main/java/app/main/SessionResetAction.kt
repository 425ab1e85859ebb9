package app.main

import app.login.BoardViewModel
import kotlinx.coroutines.flow.update

/** Shows (kind 0) or hides (any other kind) the board's settings. */
class DialogToggleAction(private val session: BoardViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // update applies the copy atomically and keeps the other uiState fields.
            0 -> session.uiState.update { it.copy(showSettings = true) }
            else -> session.uiState.update { it.copy(showSettings = false) }
        }
    }
}
