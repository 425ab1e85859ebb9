package app.ui

import app.login.BoardScreen
import app.login.BoardUiState
import app.runtime.ComposeRuntime
import androidx.compose.runtime.Composer

/** BoardScreen's restart block: recomposes the board alone with the arguments of its last call. */
class BoardScreenUpdater(
    private val state: BoardUiState,
    private val action: () -> Unit,
    private val buttonContext: () -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BoardScreen(state, action, buttonContext, composer, ComposeRuntime.updateChangedFlags(changedFlags or 1))
    }
}
