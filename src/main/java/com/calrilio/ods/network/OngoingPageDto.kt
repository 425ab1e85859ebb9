/*
 * One page of ongoing orders: total defaults to 0 and items to null when absent.
 */
package com.calrilio.ods.network

data class OngoingPageDto(
    var total: Int = 0,
    var items: List<OngoingItemDto>? = null,
)
