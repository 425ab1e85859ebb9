/*
 * A mutable JSON model of one delivery item. Snake_case keys map to camelCase properties, status
 * keeps its own name, and every field is nullable except thirdParty, which defaults to false.
 */
package com.calrilio.ods.network

import com.google.gson.annotations.SerializedName

data class DeliveryItemDto(

    @SerializedName("order_at") var orderAt: Long? = null,

    @SerializedName("order_id") var orderId: String? = null,

    @SerializedName("delivery_method") var deliveryMethod: String? = null,

    @SerializedName("meal_number") var mealNumber: String? = null,

    @SerializedName("meal_prepare_status") var mealPrepareStatus: String? = null,

    @SerializedName("fulfillment_status") var fulfillmentStatus: String? = null,

    var status: String? = null,

    @SerializedName("is_third_party") var thirdParty: Boolean = false,
)
