package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.AppScaffold
import app.ui.util.ComposeHelpers
import com.calrilio.ods.MainActivity

/** Root content of [MainActivity]. */
@Composable
fun MainActivity.MainContent() {
    AppScaffold {
        // appState is read again on each recomposition.
        ComposeHelpers.AppRoot(appState, currentComposer, 0)
    }
}

/** The compiled `{ MainContent() }` block that start-up sets as the content (kind 1, the only kind). */
class MainContentLambda(private val activity: MainActivity, kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { activity.MainContent() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
