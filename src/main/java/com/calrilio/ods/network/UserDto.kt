/*
 * Logged-in user record; unlike the other DTOs, its fields are non-null types with no defaults.
 */
package com.calrilio.ods.network

import com.google.gson.annotations.SerializedName

data class UserDto(
    @field:SerializedName("user_id") var userId: String,
    @field:SerializedName("shop_id") var shopId: String,
    @field:SerializedName("shop_name") var shopName: String,
)
