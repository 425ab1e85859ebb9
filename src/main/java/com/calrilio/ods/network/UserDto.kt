package com.calrilio.ods.network

import c5.b_2

/**
 * Unlike the other DTOs, all three fields are required and non-null.
 */
data class UserDto(
    @field:b_2("user_id") var userId: String,
    @field:b_2("shop_id") var shopId: String,
    @field:b_2("shop_name") var shopName: String,
)
