// Stands for the static accessors of Compose's packed Offset (Offset.getX-impl / getY-impl).
package geometry

object Offset {
    fun getX(offset: androidx.compose.ui.geometry.Offset): Float = offset.x

    fun getY(offset: androidx.compose.ui.geometry.Offset): Float = offset.y
}
