/*
 * Draws the login screen inside its own light color scheme, wrapping the submit callback so focus
 * is cleared, closing the keyboard, before sign-in starts. All state and input handling come from
 * the caller; the function only wires the callbacks and the loading text into LoginScreenContent.
 */
package app.login

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.calrilio.ods.R

/**
 * Created once at top level; wrapping the screen in it overrides any color scheme set higher up.
 */
val LoginColorScheme = lightColorScheme(primary = Color(0xFF218542))

@Composable
fun LoadingScreen(
    state: LoginUiState,
    onAccountChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onTogglePasswordVisible: () -> Unit,
    onSubmit: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val loadingText = stringResource(R.string.loading)
    // Hide the keyboard before submitting.
    val submit = {
        focusManager.clearFocus()
        onSubmit()
    }
    MaterialTheme(colorScheme = LoginColorScheme) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // LoginScreenContent takes submit third, before the password callbacks, so argument order
            // matters.
            LoginScreenContent(state, onAccountChange, submit, onPasswordChange, onTogglePasswordVisible, loadingText)
        }
    }
}
