@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)
// Stands for Compose's layout-node factory and setters (androidx.compose.ui.node.ComposeUiNode.Companion).
package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object NodeProperties {
    @JvmField
    internal val factory: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    internal val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    internal val setCompositionLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    internal val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    internal val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
