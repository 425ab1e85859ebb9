// Stands for Compose's Selection: its start and end anchors and whether the handles are crossed.
package f0

data class o_2(@JvmField val start: n_2, @JvmField val end: n_2, @JvmField val handlesCrossed: Boolean)
