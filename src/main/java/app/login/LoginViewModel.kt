/*
 * Holds the login form's state and turns each field edit or visibility toggle into a uiState copy.
 * submit validates the fields, marks loading and launches the sign-in coroutine with a snapshot of
 * the state.
 */
package app.login

import androidx.lifecycle.SuspendLambdaContinuation
import app.auth.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    val repository: LoginRepository,
    private val scope: CoroutineScope,
    val onLoggedIn: (Session) -> Unit,
) {
    val uiState = MutableStateFlow(LoginUiState("", "", false, false, null))
    val state: StateFlow<LoginUiState> = uiState.asStateFlow()

    fun account(value: String) {
        uiState.update { it.copy(account = value) }
    }

    fun password(value: String) {
        uiState.update { it.copy(password = value) }
    }

    fun togglePassword() {
        uiState.update { it.copy(passwordVisible = !it.passwordVisible) }
    }

    /**
     * Blank fields show the required-fields error; otherwise one sign-in runs at a time with the
     * fields as they are now.
     */
    fun submit() {
        val current = uiState.value
        // The loading flag is the guard against double submission: a second tap while a sign-in
        // runs returns here.
        if (current.loading) return
        // isBlank treats whitespace-only input as empty, so an account of three spaces fails here.
        if (current.account.isBlank() || current.password.isBlank()) {
            uiState.update { it.copy(error = LoginError.REQUIRED_FIELDS) }
            return
        }
        // Clears any earlier error; the coroutine below is given the state read after this update,
        // so loading is already true in it.
        uiState.update { it.copy(loading = true, error = null) }
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = SuspendLambdaContinuation(this, uiState.value, null, 18) as suspend CoroutineScope.() -> Unit)
    }
}
