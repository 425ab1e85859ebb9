/*
 * One page of delivery items plus an anchor id; either may be null.
 */
package com.calrilio.ods.network

import com.google.gson.annotations.SerializedName

data class DeliveryPageDto(

    @SerializedName("anchor_id") val anchorId: String? = null,

    val items: List<DeliveryItemDto>? = null,
)
