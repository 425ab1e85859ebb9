// Stands for Compose's ComposeView (androidx.compose.ui.platform), showing a ComposableLambda.
package app.platform

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Shows the ComposableLambda given to setContent; as in ComposeView, composition starts only after
 * setContent and attachment to a window.
 */
class ComposeHostView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private val content = mutableStateOf<ComposableLambda?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke(currentComposer, 0)
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    /** As ComposeView.setContent: the composition is created when the view is attached. */
    fun setContent(block: ComposableLambda) {
        shouldCreateCompositionOnAttachedToWindow = true
        content.value = block
        if (isAttachedToWindow) createComposition()
    }
}
