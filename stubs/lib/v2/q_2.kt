// Stands for Compose's DialogWrapper: a dialog window whose content view (j_2) composes the dialog's content.
package v2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.compose.runtime.internal.ComposableLambda
import java.util.UUID
import androidx.compose.ui.window.DialogProperties

class q_2(
    private var onDismissRequest: () -> Unit, private var properties: DialogProperties, composeView: View,
    layoutDirection: LayoutDirection, density: Density, dialogId: UUID,
) : ComponentDialog(composeView.context) {
    @JvmField
    val j_2 = Layout(context)

    /**
     * Unlike Compose's DialogWrapper, this stub never asks for a window without a title or with a
     * transparent background, so the platform dialog's default window stays.
     */
    init {
        j_2.tag = dialogId
        j_2.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        setContentView(j_2, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        j_2.setViewTreeLifecycleOwner(this)
        j_2.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        j_2.setViewTreeSavedStateRegistryOwner(this)
        onBackPressedDispatcher.addCallback(this) { if (properties.dismissOnBackPress) onDismissRequest() }
        update(onDismissRequest, properties, layoutDirection)
    }

    /** Takes the latest dismiss request, properties and direction. */
    fun update(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        // Unlike Compose's update, this one ignores the secure policy and the platform default
        // width in DialogProperties.
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        j_2.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Here cancel asks for dismissal, while Compose's DialogWrapper ignores cancel.
     */
    override fun cancel() = onDismissRequest()

    /** The dialog's compose view: m holds the content, o whether to compose once attached. */
    class Layout(context: Context) : AbstractComposeView(context) {
        @JvmField
        val m = mutableStateOf<ComposableLambda?>(null)

        var o: Boolean = false

        override val shouldCreateCompositionOnAttachedToWindow: Boolean get() = o

        @Composable
        override fun Content() {
            m.value?.invoke(currentComposer, 0)
        }
    }
}
