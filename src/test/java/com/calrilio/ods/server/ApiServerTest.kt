package com.calrilio.ods.server

import com.calrilio.ods.network.AuthService
import com.calrilio.ods.network.LoginRequest
import com.calrilio.ods.network.OrderService
import com.calrilio.ods.network.unwrap
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Robolectric: coroutines' Android probe would otherwise break android.os.Build for later Robolectric tests.
@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    private val api = ApiServer()
    private var token = ""
    private val retrofit = Retrofit.Builder().baseUrl(api.url).addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .build()
    private val auth = retrofit.create(AuthService::class.java)
    private val orders = retrofit.create(OrderService::class.java)

    @After
    fun stop() = api.stop()

    @Test
    fun logsInAndPagesOrders() = runBlocking {
        assertEquals(1001, auth.login(LoginRequest(ApiServer.DEMO_USER, "wrong", "t")).code)
        val login = unwrap(auth.login(LoginRequest(ApiServer.DEMO_USER, ApiServer.DEMO_PASSWORD, "t")))
        token = login.token
        assertEquals("DK01", unwrap(auth.shopSettings("", login.user.shopId)).baseInfo!!.storeCode)
        api.putOngoing("n1", prepare = "ready")
        val page = unwrap(orders.ongoing(mapOf("page_num" to 2, "page_size" to 3)))
        assertEquals(4 to listOf("n1"), page.total to page.items!!.map { it.orderId })
        val first = unwrap(orders.deliveries(mapOf("anchor_id" to "", "page_size" to 1)))
        val last = unwrap(orders.deliveries(mapOf("anchor_id" to first.anchorId!!, "page_size" to 1)))
        assertEquals(listOf("d1", "d2", ""), first.items!!.map { it.orderId } + last.items!!.map { it.orderId } + last.anchorId)
        api.failNext()
        assertEquals(500, (runCatching { orders.ongoing(emptyMap()) }.exceptionOrNull() as HttpException).code())
        token = "unknown"
        assertEquals(401, orders.ongoing(emptyMap()).code)
    }
}
