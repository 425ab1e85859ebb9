package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's theme around the whole window; each screen picks its own colours inside it. */
@Composable
fun AppScaffold(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(Modifier.fillMaxSize(), content = content)
    }
}
