/*
 * Draws a sign-in screen that holds no state of its own: every value comes from LoginUiState, and
 * every user action goes back to the caller through a callback. The layout depends on the
 * available width. Narrow screens get a single centered form column, and wide screens put a
 * cropped image to the left of the form. The form shows the account and password fields, an
 * optional error message and a sign-in button. The button turns into a progress spinner while the
 * state says a sign-in is loading.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.calrilio.ods.R

/**
 * The caller must feed the callbacks' results back into state, because field text, password
 * visibility, error and loading are only read from state here and never changed locally.
 */
@Composable
fun LoginScreenContent(
    state: LoginUiState,
    onAccountChange: (String) -> Unit,
    onSignIn: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordVisibilityChange: () -> Unit,
    loadingDescription: String,
) = BoxWithConstraints {
    // Narrow screens show only the form; wide screens add the image beside it
    val isVertical = maxWidth < 840.dp
    // At 600dp width both paddings are 24dp, and at 1000dp the row gets 160dp at the sides and
    // 100dp at top and bottom.
    val horizontalPadding = if (isVertical) 24.dp else 160.dp
    val padding = if (isVertical) 24.dp else 100.dp

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFE9EDF3))
            .padding(horizontal = horizontalPadding, vertical = padding),
        horizontalArrangement = if (isVertical) Arrangement.Center else Arrangement.Start,
    ) {
        if (!isVertical) {
            // The image box and the form column split the leftover width 428 to 468, so at 1000dp
            // width, minus 320dp of padding, the image gets about 323dp and the form about 357dp.
            Box(modifier = Modifier.weight(428f).fillMaxHeight()) {
                Image(
                    painter = painterResource(R.drawable.login_kitchen),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().testTag("loginKitchenImage"),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // In narrow mode the form fills the width up to 480dp, and the Row's centered arrangement
        // places it in the middle. In wide mode the weight decides its width instead.
        Column(
            modifier = (if (isVertical) Modifier.widthIn(max = 480.dp).fillMaxWidth() else Modifier.weight(468f))
                .fillMaxHeight()
                .background(Color.White)
                .padding(horizontal = 60.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = stringResource(R.string.sign_in),
                style = MaterialTheme.typography.headlineSmall,
            )

            TextField(
                value = state.account,
                onValueChange = onAccountChange,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                label = accountLabel,
                singleLine = true,
            )

            // The Done key on the keyboard calls onSignIn, so submitting from the password field
            // goes through the same callback as the button.
            TextField(
                value = state.password,
                onValueChange = onPasswordChange,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                label = passwordLabel,
                trailingIcon = {
                    IconButton(onClick = onPasswordVisibilityChange) {
                        // Both the icon and the visual transformation read passwordVisible, so
                        // they change together only after the caller flips that flag in response
                        // to onPasswordVisibilityChange.
                        Icon(
                            imageVector = if (state.passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null,
                        )
                    }
                },
                visualTransformation = if (state.passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onSignIn() }),
                singleLine = true,
            )

            // The error is copied into a local so that the null check smart-casts it to a non-null
            // LoginError for the when below.
            val error = state.error
            if (error != null) {
                // This when has no else branch, so every LoginError needs a message here or the
                // build fails.
                val messageId = when (error) {
                    LoginError.REQUIRED_FIELDS -> R.string.required_fields
                    LoginError.INVALID_ACCOUNT -> R.string.invalid_account
                    LoginError.NETWORK -> R.string.network_error
                }
                Text(
                    text = stringResource(messageId),
                    modifier = Modifier.padding(top = 12.dp),
                    color = MaterialTheme.colorScheme.error,
                )
            }

            // The spacer adds a fixed gap above the button whether or not an error message is
            // shown.
            Spacer(modifier = Modifier.height(16.dp))

            // The button is disabled while state.loading is true, so it cannot call onSignIn again
            // until the caller clears the flag.
            Button(
                onClick = onSignIn,
                modifier = Modifier.testTag("signIn").fillMaxWidth().height(56.dp),
                enabled = !state.loading,
            ) {
                if (state.loading) {
                    // The spinner has no visible text, so loadingDescription is attached as its
                    // semantics content description for accessibility services.
                    CircularProgressIndicator(Modifier.size(20.dp).semantics { contentDescription = loadingDescription })
                } else {
                    Text(text = stringResource(R.string.sign_in))
                }
            }
        }
    }
}
