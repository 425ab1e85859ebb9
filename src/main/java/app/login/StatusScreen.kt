package app.login

import androidx.compose.runtime.Composer

/** AppRoot's board branch: BoardScreen, run with AppRoot's composer. */
object StatusScreen {
    fun show(state: BoardUiState, onOpenSettings: () -> Unit, onRetry: () -> Unit, composer: Composer, changed: Int) {
        BoardScreen(state, onOpenSettings, onRetry, composer, changed)
    }
}
