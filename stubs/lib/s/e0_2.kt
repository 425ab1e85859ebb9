// Stand-in for s.e0_2, predicates R8 merged; kind 2 accepts a duration scale above zero.
package s

class e0_2(@JvmField val kind: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as Float) > 0f
}
