/*
 * Runs the login form inside a composition that a non-composable caller already drives, forwarding
 * its state and callbacks unchanged.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** AppRoot's login branch: LoadingScreen, run with AppRoot's composer. */
object LoginScreen {
    @Suppress("UNCHECKED_CAST")
    fun show(
        state: LoginUiState,
        onAccountChange: (String) -> Unit,
        onPasswordChange: (String) -> Unit,
        onTogglePasswordVisible: () -> Unit,
        onSubmit: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Invoked through the cast with the caller's composer and flags, so it joins that
        // composition.
        val block: @Composable () -> Unit = {
            LoadingScreen(state, onAccountChange, onPasswordChange, onTogglePasswordVisible, onSubmit)
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
