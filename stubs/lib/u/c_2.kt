// Stand-in for u.c_2, gesture callbacks R8 merged; kind 0 hands the pointer scope on to its u.k_2 handler.
package u

class c_2(@JvmField val kind: Int, @JvmField val handler: k_2) {
    suspend fun a(scope: Any?) = handler.a(scope)
}
