package com.calrilio.ods.network

import c5.b_2

/**
 * password may be null. deviceType is "tablet" unless given.
 */
data class LoginRequest(
    val username: String,
    val password: String?,
    @b_2("device_model")
    val deviceModel: String,
    @b_2("device_type")
    private val deviceType: String = "tablet",
)
