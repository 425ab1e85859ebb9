package app.login

import m0.p_2

/** AppRoot's board branch: BoardScreen, run with AppRoot's composer. */
object StatusScreen {
    fun show(state: BoardUiState, onOpenSettings: () -> Unit, onRetry: () -> Unit, composer: p_2, changed: Int) {
        BoardScreen(state, onOpenSettings, onRetry, runtime.Composer(composer.composer), changed)
    }
}
