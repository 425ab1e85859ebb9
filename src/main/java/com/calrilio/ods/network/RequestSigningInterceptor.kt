/*
 * Adds the current session's Bearer token to every outgoing request. Requests tagged with the
 * X-ODS-Secret header also get common query parameters and an MD5 signature from RequestSigner.
 * The marker header is always removed before the request is sent, and its value picks the secret.
 */
package com.calrilio.ods.network

import l5.SessionSource
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 给请求注入登录态；带 X-ODS-Secret 标记的请求再注入公共 query 参数 + MD5 签名，
 * 签名基于所有公共参数（去空）。
 */
class RequestSigningInterceptor(
    private val context: () -> CommonRequestContext,
    private val sessions: SessionSource,
) : Interceptor {

    private val merchantSecret: String = "<ODS_SECRET>"
    private val deliverySecret: String = "<ODS_SECRET>"

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val secretMarker = original.header(SECRET_HEADER)
        val toSend = original.newBuilder().apply { removeHeader(SECRET_HEADER) }

        // 注入登录态：有就带 Bearer，没就不带。
        sessions.currentSession()?.accessToken?.let { token ->
            toSend.header("Authorization", "Bearer $token")
        }

        // Untagged requests carry only the token, with no query parameters added.
        if (secretMarker == null) {
            // 不参与签名
            return chain.proceed(toSend.build())
        }

        // An unknown marker makes error() throw IllegalStateException, so the call fails instead
        // of going out unsigned.
        val secret = when (secretMarker) {
            "merchant" -> merchantSecret
            "delivery" -> deliverySecret
            else -> error("Unknown ODS secret marker: $secretMarker")
        }
        // The context is read once per signed request, so the same snapshot, including ts, feeds
        // both the signature and the query.
        val requestContext = context()
        val allParams = mapOf(
            "di" to requestContext.deviceId,
            "gi" to "acmebrand_guest",
            "pn" to requestContext.packageName,
            "vn" to requestContext.versionName,
            "sv" to requestContext.sdk,
            "pf" to "android",
            "ui" to requestContext.userId,
            "ts" to requestContext.timestamp,
            "tz" to requestContext.timezone,
            "cc" to "US",
            "ul" to requestContext.language,
            "rs" to requestContext.resolution,
        )

        // 过滤空 value
        val params = allParams.filterValues { it.isNotEmpty() }

        val urlBuilder = original.url.newBuilder()
        params.forEach(urlBuilder::setQueryParameter)
        // The signature covers only the filtered params. For example, an empty userId drops ui
        // from both the URL and the signed string.
        urlBuilder.setQueryParameter("signature", RequestSigner.sign(params, merchantSecretOrDelivery(secret)))

        // 业务标识与设备型号是"非签名字段"，作为额外 query 追加
        urlBuilder.setQueryParameter("bs", "acmebrand")
        // bs and device_model are added after signing, so the signature does not cover them.
        urlBuilder.setQueryParameter("device_model", requestContext.deviceModel)

        val withParams = toSend.url(urlBuilder.build())
        return chain.proceed(withParams.build())
    }

    private fun merchantSecretOrDelivery(secret: String): String = secret

    private companion object {
        const val SECRET_HEADER = "X-ODS-Secret"
    }
}
