// Stand-in for b0.v_2, lambdas R8 merged; kind 1 hands a tap position (packed Offset) to its f0.m0_2 target.
package b0

class v_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(position: Long) = (target as f0.m0_2).a(position)
}
