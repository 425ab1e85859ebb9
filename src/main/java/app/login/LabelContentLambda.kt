/*
 * Compose slot lambdas for the account and password field labels, a back icon and the sign-out
 * confirmation message, each reading its text from string resources. The back arrow is the
 * auto-mirrored variant, so it flips in right-to-left layouts.
 */
package app.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calrilio.ods.R

val accountLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.account))
}

val passwordLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.password))
}

val backIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
}

val signOutConfirmationText: @Composable () -> Unit = {
    Text(stringResource(R.string.sign_out_confirmation))
}
