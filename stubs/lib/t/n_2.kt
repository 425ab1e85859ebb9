// Stand-in for t.n_2, the drag-start block of a t.o_2 state: starts the drag from the position it is given.
package t

class n_2(@JvmField val state: o_2, completion: kotlin.coroutines.Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(start: Any?) = state.a(start)
}
