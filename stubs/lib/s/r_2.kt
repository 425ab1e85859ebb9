// Stand-in for Compose's ArcSpline.Arc (internal to Compose): one arc of a mode between two time points and two
// points (x, y).
package s

class r_2(
    @JvmField val mode: Int,
    @JvmField val time1: Float,
    @JvmField val time2: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)
