// Stands for a drag's orientation lock: Primary follows the vertical component of a packed offset, Secondary the horizontal.
package app.drag

enum class DragAxis {
    Primary,
    Secondary;

    fun along(packed: Long): Float =
        Float.fromBits(if (this == Primary) (packed and 0xffffffffL).toInt() else (packed ushr 32).toInt())
}
