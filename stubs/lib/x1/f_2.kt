/*
 * Each field holds the matching ComposeUiNode companion member itself, so the node behaviour is
 * Compose's own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)
// Stands for Compose's ComposeUiNode companion: b the constructor, f/e/g/d the measure-policy, locals, key-hash and modifier setters.
package x1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

internal object f_2 {
    @JvmField
    val b: () -> ComposeUiNode = ComposeUiNode.Constructor

    @JvmField
    val f: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val e: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val g: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val d: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
