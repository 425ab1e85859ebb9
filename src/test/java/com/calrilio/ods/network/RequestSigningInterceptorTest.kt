/*
 * Sends requests through an OkHttpClient that carries only RequestSigningInterceptor, fed a fixed
 * CommonRequestContext and a mutable session, and inspects what MockWebServer receives. A request
 * marked with the X-ODS-Secret value merchant gets the common parameters and a signature. An
 * unmarked request gets only the bearer token, and an unknown marker throws.
 */
package com.calrilio.ods.network

import app.auth.Session
import l5.SessionSource
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestSigningInterceptorTest {
    private val server = MockWebServer().apply { start() }
    /**
     * A var so that a test can sign out midway.
     */
    private var session: Session? = Session("tok", "u1", "s1", "Shop")
    private val context = CommonRequestContext("dev", "com.calrilio.ods", "1.0", "u1", "1700", "UTC", "en", "", "Pixel")
    private val client = OkHttpClient.Builder()
        .addInterceptor(RequestSigningInterceptor({ context }, object : SessionSource {
            override fun currentSession() = session
        }))
        .build()

    @After fun stop() = server.shutdown()

    /**
     * One empty response is queued per call, so each takeRequest matches one send.
     */
    private fun send(marker: String?) {
        server.enqueue(MockResponse())
        val request = Request.Builder().url(server.url("/orders?page_num=1"))
        marker?.let { request.header("X-ODS-Secret", it) }
        client.newCall(request.build()).execute().close()
    }

    @Test fun markedRequestIsSignedOverNonEmptyCommonParameters() {
        send("merchant")
        val url = server.takeRequest().requestUrl!!
        // Absent parameters are dropped, so signed holds exactly the common parameters the URL
        // carries.
        val signed = listOf("di", "gi", "pn", "vn", "sv", "pf", "ui", "ts", "tz", "cc", "ul", "rs")
            .mapNotNull { k -> url.queryParameter(k)?.let { k to it } }.toMap()
        // rs must be left out of the URL and therefore out of the signature.
        assertNull(url.queryParameter("rs"))
        assertEquals("dev", signed["di"])
        assertEquals("acmebrand", url.queryParameter("bs"))
        assertEquals("Pixel", url.queryParameter("device_model"))
        // The request's own query parameter survives next to the added ones.
        assertEquals("1", url.queryParameter("page_num"))
        // The signature is recomputed over the collected parameters with that secret.
        assertEquals(RequestSigner.sign(signed, "<ODS_SECRET>"), url.queryParameter("signature"))
    }

    @Test fun unmarkedRequestOnlyGetsTheBearerTokenAndNoSessionNone() {
        send(null)
        val plain = server.takeRequest()
        assertEquals("Bearer tok", plain.getHeader("Authorization"))
        assertNull(plain.getHeader("X-ODS-Secret"))
        // Without the marker, no common parameters and no signature are added.
        assertEquals(setOf("page_num"), plain.requestUrl!!.queryParameterNames)
        session = null
        send(null)
        // Without a session, no Authorization header is sent.
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test fun unknownMarkerThrows() {
        // The interceptor's exception surfaces from execute().
        assertThrows(IllegalStateException::class.java) { send("other") }
    }
}
