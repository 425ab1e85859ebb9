package com.calrilio.ods.network

import c5.b_2

/**
 * The user property is annotated with the name data.
 */
data class LoginData(
    val token: String,
    @b_2("data")
    val user: UserDto,
)
