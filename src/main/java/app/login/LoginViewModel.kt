package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginViewModel(
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
    private val onLoggedIn: () -> Unit,
) {
    /**
     * Starts with empty fields, the password hidden, not loading and no error.
     */
    private val _state = MutableStateFlow(LoginUiState("", "", false, false, null))
    val state: StateFlow<LoginUiState> = _state.asStateFlow()
}
