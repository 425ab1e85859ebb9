package app.ui

import androidx.compose.runtime.DisposableEffectScope
import app.login.BoardViewModel
import app.main.AppContainer

/**
 * AppRoot's board dispose effect (kind 14): while the board view model is in the composition the container hands it
 * out, seeded with the offline state; when it leaves, the container forgets it and the view model is closed.
 */
class BoardDisposeEffect(private val kind: Int, private val graph: AppContainer, private val viewModel: BoardViewModel) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        require(kind == 14) { "unknown kind $kind" }
        graph.boardViewModel = viewModel
        graph.networks?.let { viewModel.setOffline(synchronized(it) { it.networks.isEmpty() }) }
        return (scope as DisposableEffectScope).onDispose {
            if (graph.boardViewModel === viewModel) graph.boardViewModel = null
            viewModel.close()
        }
    }
}
