package com.calrilio.ods.server

import com.calrilio.ods.network.ApiEnvelope
import com.calrilio.ods.network.DeliveryPageDto
import com.calrilio.ods.network.LoginData
import com.calrilio.ods.network.OngoingPageDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiServerTest {
    private val api = ApiServer()

    @After
    fun stop() = api.stop()

    private inline fun <reified T> call(path: String, token: String = "", body: String? = null): Pair<Int, ApiEnvelope<T>> {
        val request = Request.Builder().url(api.url + path.drop(1)).header("Authorization", "Bearer $token")
        body?.let { request.post(it.toRequestBody()) }
        return OkHttpClient().newCall(request.build()).execute().use {
            it.code to Gson().fromJson(it.body!!.string(), object : TypeToken<ApiEnvelope<T>>() {}.type)
        }
    }

    @Test
    fun logsInAndPagesOrders() {
        assertEquals(1001, call<LoginData>(ApiServer.LOGIN, body = """{"username":"demo","password":"x"}""").second.code)
        val login = call<LoginData>(ApiServer.LOGIN, body = """{"username":"demo","password":"demo1234"}""").second
        assertEquals("Demo Kitchen", login.data!!.user.shopName)
        val token = login.data!!.token
        api.putOngoing("n1", prepare = "ready")
        val page = call<OngoingPageDto>(ApiServer.ONGOING + "?page_num=2&page_size=3", token).second.data!!
        assertEquals(4 to listOf("n1"), page.total to page.items!!.map { it.orderId })
        val first = call<DeliveryPageDto>(ApiServer.DELIVERIES + "?page_size=1&anchor_id=", token).second.data!!
        val last = call<DeliveryPageDto>(ApiServer.DELIVERIES + "?page_size=1&anchor_id=" + first.anchorId, token).second.data!!
        assertEquals(listOf("d1", "d2", ""), first.items!!.map { it.orderId } + last.items!!.map { it.orderId } + last.anchorId)
        api.failNext()
        assertEquals(500, call<OngoingPageDto>(ApiServer.ONGOING, token).first)
        assertEquals(401, call<OngoingPageDto>(ApiServer.ONGOING, "unknown").first)
    }
}
