// Stand-in for c0.a_2, a gesture block that hands each gesture's pointer scope to its c0.c_2 handler.
package c0

class a_2(@JvmField val handler: c_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = handler.a(scope)
}
