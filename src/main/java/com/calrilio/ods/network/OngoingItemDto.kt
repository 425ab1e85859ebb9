/*
 * Gson-mapped record for one ongoing order returned by the server. Every field is nullable and
 * defaults to null, so any key missing from the JSON simply stays null.
 */
package com.calrilio.ods.network

import com.google.gson.annotations.SerializedName

data class OngoingItemDto(
    @field:SerializedName("create_at") var createAt: Long? = null,
    @field:SerializedName("order_id") var orderId: String? = null,
    @field:SerializedName("order_type") var orderType: String? = null,
    @field:SerializedName("pick_up_code") var pickupCode: String? = null,
    @field:SerializedName("table_num") var tableNumber: String? = null,
    @field:SerializedName("meal_prepare_status") var mealPrepareStatus: String? = null,
    @field:SerializedName("fulfillment_status") var fulfillmentStatus: String? = null,
    var status: String? = null,
)
