@file:Suppress("UNCHECKED_CAST")
// Stands for Compose's scroll-layout placement lambda: the served Vertical/HorizontalScrollLayoutModifier's own block
// (private to foundation, reached reflectively) keeps the cursor in view, then places the content shifted back by the
// scroller's offset.
package app.ui

import androidx.compose.ui.layout.Placeable
import app.layout.MeasureContext
import java.lang.reflect.Constructor

/** Kind 1 scrolls vertically within [viewportSize]; any other kind horizontally. [context] is the measuring scope. */
class PlacementBlock(
    @JvmField val context: MeasureContext, private val policy: VerticalScrollMeasurePolicy, private val placeable: Placeable,
    private val viewportSize: Int, private val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val (modifierConstructor, blockConstructor) = if (kind == 1) vertical else horizontal
        val modifier = modifierConstructor
            .newInstance(policy.scrollerPosition.served, policy.cursorOffset, policy.transformedText, policy.textLayoutResultProvider)
        val block = blockConstructor.newInstance(context.scope, modifier, placeable, viewportSize) as (Placeable.PlacementScope) -> Unit
        block(scope)
    }

    private companion object {
        // Looked up once per axis, not on every placement.
        val vertical by lazy { served("Vertical") }
        val horizontal by lazy { served("Horizontal") }

        fun served(axis: String): Pair<Constructor<*>, Constructor<*>> {
            val name = "androidx.compose.foundation.text.${axis}ScrollLayoutModifier"
            return Class.forName(name).constructors[0].apply { isAccessible = true } to
                Class.forName("$name\$measure\$1").declaredConstructors[0].apply { isAccessible = true }
        }
    }
}
