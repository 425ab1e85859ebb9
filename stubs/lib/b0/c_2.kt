// Stand-in for b0.c_2, lambdas R8 merged; kind 26 ends the drag of its t.o_2 state.
package b0

class c_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() = (target as t.o_2).b()
}
