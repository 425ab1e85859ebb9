/*
 * Login form snapshot: typed fields, password visibility, sign-in in progress, error.
 */
package app.login

data class LoginUiState(
    val account: String,
    val password: String,
    val passwordVisible: Boolean,
    val loading: Boolean,
    val error: LoginError?,
)
