// Stands for Kotlin's createCoroutineUnintercepted(receiver, completion) on a compiled suspend block.
package x5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

object f_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation<*>): Continuation<Unit> =
        (block as suspend Any?.() -> Unit).createCoroutineUnintercepted(receiver, completion as Continuation<Unit>)
}
