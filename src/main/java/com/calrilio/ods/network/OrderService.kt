package com.calrilio.ods.network

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** Order lists of a shop: the ongoing orders by page number, the delivery orders by anchor. */
interface OrderService {
    @Headers("X-ODS-Secret: merchant")
    @POST("api/v1/orders/ongoing")
    suspend fun ongoing(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiEnvelope<OngoingPageDto>

    @Headers("X-ODS-Secret: delivery")
    @POST("api/v1/orders/delivery")
    suspend fun deliveries(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiEnvelope<DeliveryPageDto>
}
