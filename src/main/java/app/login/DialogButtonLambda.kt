/*
 * Compose text slots for dialog buttons, each reading its label from string resources; the
 * sign-out label is drawn in the theme's error color.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calrilio.ods.R

val signOutButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.sign_out), color = MaterialTheme.colorScheme.error)
}

val confirmButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.confirm))
}

val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel))
}
