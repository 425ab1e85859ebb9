@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for material3's shape lookup by token (Shapes.fromToken of MaterialTheme.shapes), the token numbered from 1.
package j0

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

object s2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(token: Int, composer: Composer): Shape {
        val block: @Composable () -> Shape = { MaterialTheme.shapes.fromToken(ShapeKeyTokens.entries[token - 1]) }
        return (block as Function2<Composer, Int, Shape>).invoke(composer, 0)
    }
}
