// Stands for Kotlin's SequenceBuilderIterator: the sequence scope a builder block yields into and the iterator over what
// it yields; f is the block's next step.
package m6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class l_2 : Iterator<Any?>, Continuation<Unit> {
    @JvmField
    var f: Continuation<Unit>? = null

    private var ready = false
    private var done = false
    private var next: Any? = null

    /** Called by the builder block: hands [value] to the iterator and waits for the next request. */
    suspend fun yield(value: Any?) {
        next = value
        ready = true
        return suspendCoroutineUninterceptedOrReturn { step ->
            f = step
            COROUTINE_SUSPENDED
        }
    }

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val step = f ?: return false
            f = null
            step.resumeWith(Result.success(Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return next.also { next = null }
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        done = true
    }
}
