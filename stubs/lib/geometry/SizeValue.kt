@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands for Compose's Size (androidx.compose.ui.geometry.Size) held as its packed value.
package geometry

import androidx.compose.ui.geometry.Size

class SizeValue(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is SizeValue && areEqual(packedValue, other.packedValue)

    override fun hashCode(): Int = packedValue.hashCode()

    companion object {
        fun areEqual(first: Long, second: Long): Boolean = Size(first) == Size(second)
    }
}
