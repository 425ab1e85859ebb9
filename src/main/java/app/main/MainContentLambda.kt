package app.main

import androidx.compose.runtime.Composable
import app.ui.AppScaffold
import app.ui.util.AuthGate
import com.calrilio.ods.MainActivity

/** Root content of [MainActivity]. */
@Composable
fun MainActivity.MainContent() {
    AppScaffold {
        // getAppState() is read again on each recomposition.
        AuthGate(getAppState())
    }
}
