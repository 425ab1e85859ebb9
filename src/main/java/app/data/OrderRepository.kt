package app.data

import app.auth.Session
import app.dispatch.TaggedDelegate
import app.login.OngoingOrder
import com.calrilio.ods.network.ApiException
import com.calrilio.ods.network.OrderService
import retrofit2.HttpException

/**
 * The shop's ongoing and delivery orders. The loading runs in [TaggedDelegate] (kind 7 holds the
 * service); an HTTP error comes back as an [ApiException] with the HTTP status.
 */
class OrderRepository(service: OrderService) {
    private val orders = TaggedDelegate(7, service)

    suspend fun loadOngoingOrders(session: Session): Result<List<OngoingOrder>> {
        val result = orders.loadOrders(session)
        val error = result.exceptionOrNull()
        return if (error is HttpException) Result.failure(ApiException(error.code(), error.message())) else result
    }
}
