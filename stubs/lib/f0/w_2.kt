// Stand-in for f0.w_2, pointer-scope blocks R8 merged: each runs its handler in the pointer scope it is given
// (kind 0 a plain function, 1 a b0.k0_2, 2 a t.e_2, 3 a u.c_2).
package f0

class w_2(@JvmField val handler: Any?, completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int) :
    suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> (handler as (Any?) -> Any?)(scope)
        1 -> (handler as b0.k0_2).a(scope)
        2 -> (handler as t.e_2).a(scope)
        else -> (handler as u.c_2).a(scope)
    }
}
