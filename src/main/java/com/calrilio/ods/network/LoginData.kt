/*
 * The login result: a token, plus the user read from the JSON key "data".
 */
package com.calrilio.ods.network

import com.google.gson.annotations.SerializedName

data class LoginData(
    val token: String,
    @SerializedName("data")
    val user: UserDto,
)
