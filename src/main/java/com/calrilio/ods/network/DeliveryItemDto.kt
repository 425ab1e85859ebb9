package com.calrilio.ods.network

import c5.b_2

/**
 * Every field has a default, so a missing key leaves null, or false for thirdParty.
 */
data class DeliveryItemDto(

    @b_2("order_at") var orderAt: Long? = null,

    @b_2("order_id") var orderId: String? = null,

    @b_2("delivery_method") var deliveryMethod: String? = null,

    @b_2("meal_number") var mealNumber: String? = null,

    @b_2("meal_prepare_status") var mealPrepareStatus: String? = null,

    @b_2("fulfillment_status") var fulfillmentStatus: String? = null,

    var status: String? = null,

    @b_2("is_third_party") var thirdParty: Boolean = false,
)
