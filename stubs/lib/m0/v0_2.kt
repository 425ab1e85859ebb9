// Stand-in for m0.v0_2, frame callbacks R8 merged: runs its action with the frame time.
package m0

class v0_2(@JvmField val action: Any?, @JvmField val kind: Int) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? = (action as (Long) -> Any?)(frameTimeNanos)
}
