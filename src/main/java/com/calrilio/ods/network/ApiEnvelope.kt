/*
 * Wraps a typed payload with a numeric code and an optional message.
 */
package com.calrilio.ods.network

data class ApiEnvelope<T>(
    val code: Int,
    val msg: String?,
    val data: T?,
)
