// Stand-in for AndroidX collection's marker of a deleted sparse-array slot; a is the served marker (private to the
// library, so it is read reflectively).
package p

object m_2 {
    @JvmField
    val a: Any = Class.forName("androidx.collection.LongSparseArrayKt").getDeclaredField("DELETED")
        .apply { isAccessible = true }.get(null)
}
