package com.calrilio.ods.network

import java.security.MessageDigest

/**
 * ODS 请求签名。
 *
 *  规则：
 *   - plain = sorted(params.keys).map { "$k=${params[k]}" }.joinToString("&") + "&secret=$secret"
 *   - signature = MD5Hex(plain, UTF-8)，大写十六进制
 */
object RequestSigner {

    /**
     * Keys sort case-sensitively and values go in unencoded; {b=2, a=1} with secret s gives
     * "a=1&b=2&secret=s".
     */
    fun sign(
        params: Map<String, String>,
        secret: String,
    ): String {
        // plain：按 key 字母序拼接 key=value
        val plain = params.keys
            .sorted()
            .joinToString("&") { "$it=${params.getValue(it)}" } + "&secret=$secret"

        // md5
        return md5Hex(plain)
    }

    private fun md5Hex(input: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(input.toByteArray(Charsets.UTF_8))
        // Masking keeps negative bytes to two digits, giving 32 uppercase hex characters.
        return bytes.joinToString("") { "%02X".format(it.toInt() and 0xff) }
    }
}
