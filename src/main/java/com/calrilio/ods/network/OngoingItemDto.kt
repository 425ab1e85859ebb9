package com.calrilio.ods.network

import c5.b_2

/**
 * All fields default to null, so it can be built with no arguments and any field may be absent.
 */
data class OngoingItemDto(
    @field:b_2("create_at") var createAt: Long? = null,
    @field:b_2("order_id") var orderId: String? = null,
    @field:b_2("order_type") var orderType: String? = null,
    @field:b_2("pick_up_code") var pickupCode: String? = null,
    @field:b_2("table_num") var tableNumber: String? = null,
    @field:b_2("meal_prepare_status") var mealPrepareStatus: String? = null,
    @field:b_2("fulfillment_status") var fulfillmentStatus: String? = null,
    var status: String? = null,
)
