package com.calrilio.ods.network

/** A refused API call: the envelope's [code] (401 for an unknown token) and message. */
class ApiException(val code: Int, message: String?) : Exception(message)

/** The data of a successful envelope (code 0 or 200); any other code, or no data, throws [ApiException]. */
fun <T> unwrap(envelope: ApiEnvelope<T>): T {
    val data = envelope.data
    if ((envelope.code != 0 && envelope.code != 200) || data == null) {
        throw ApiException(envelope.code, envelope.msg)
    }
    return data
}
