// Stands for Compose's text Shadow (androidx.compose.ui.graphics.Shadow), its colour packed, Shadow.None as NONE.
package graphics

class Shadow(@JvmField val shadow: androidx.compose.ui.graphics.Shadow) {
    val color: Long get() = shadow.color.value.toLong()

    val offset: androidx.compose.ui.geometry.Offset get() = shadow.offset

    val blurRadius: Float get() = shadow.blurRadius

    override fun equals(other: Any?): Boolean = other is Shadow && shadow == other.shadow

    override fun hashCode(): Int = shadow.hashCode()

    companion object {
        @JvmField
        val NONE = Shadow(androidx.compose.ui.graphics.Shadow.None)
    }
}
