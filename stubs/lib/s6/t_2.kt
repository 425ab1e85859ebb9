// Stand-in for kotlinx.coroutines' sharing predicates under an obfuscated name; kind 2 accepts a subscriber count
// above zero.
package s6

class t_2(@JvmField val kind: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean = count > 0
}
