package com.calrilio.ods.network

import c5.b_2

/**
 * anchorId and items are both null when absent.
 */
data class DeliveryPageDto(

    @b_2("anchor_id") val anchorId: String? = null,

    val items: List<DeliveryItemDto>? = null,
)
