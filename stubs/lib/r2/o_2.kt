// Stands for Compose's TextGeometricTransform; c is TextGeometricTransform.None (scale 1, skew 0).
package r2

data class o_2(@JvmField val scaleX: Float, @JvmField val skewX: Float) {
    companion object {
        @JvmField
        val c = o_2(1f, 0f)
    }
}
