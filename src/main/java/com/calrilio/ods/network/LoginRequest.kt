/*
 * The login body. deviceType is private but Gson still serializes it, and it defaults to "tablet".
 */
package com.calrilio.ods.network

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    val username: String,
    val password: String?,
    @SerializedName("device_model")
    val deviceModel: String,
    @SerializedName("device_type")
    private val deviceType: String = "tablet",
)
