// Stand-in for b0.s0_2, suspend lambdas R8 merged; kind 8 is the order load of TaggedDelegate.loadOrders: the
// ongoing and the delivery orders of the session's shop, fetched side by side, ongoing first.
package b0

import app.auth.Session
import app.dispatch.TaggedDelegate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class s0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = a as TaggedDelegate
        val shopId = (b as Session).shopId
        val ongoing = scope.async { TaggedDelegate.fetchOngoingOrders(repository, shopId) }
        val deliveries = scope.async { TaggedDelegate.fetchDeliveryOrders(repository, shopId) }
        return ongoing.await() + deliveries.await()
    }
}
