package com.calrilio.ods.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.util.UUID

/**
 * Stand-in for the ODS API: users, shops and orders from [dataFile]. Login checks the password and hands out a
 * Bearer token; every other path needs a token it handed out and serves that user's shop. An unknown token gets
 * HTTP 200 with envelope code 401, which `unwrap` turns into the ApiException(401) that signs the app out. The
 * request signature is not checked. Parameters are read from the query and from a JSON or form body alike.
 */
class ApiServer(dataFile: File = File(System.getProperty("ods.data", "stubs/server/ods-data.json"))) {
    val server = MockWebServer()
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val users = data.getAsJsonArray("users").map { it.asJsonObject }
    private val shops = data.getAsJsonArray("shops").map { it.asJsonObject }
    private val ongoing = data.getAsJsonArray("ongoing").map { it.asJsonObject }.toMutableList()
    private val deliveries = data.getAsJsonArray("deliveries").map { it.asJsonObject }.toMutableList()
    private val tokens = HashMap<String, JsonObject>()
    private var failures = 0
    private var failCode = 500

    /** When set, every delivery page answers this anchor, so the second page repeats it. */
    @Volatile var repeatedAnchor: String? = null

    /** Told the shop id whenever that shop's orders change. */
    @Volatile var onOrdersChanged: (String) -> Unit = {}

    /** The base URL, ending in `/`. */
    val url: String get() = server.url("/").toString()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start()
    }

    /** Adds or replaces an ongoing order; [label] is its table number (dine-in) or pick-up code. */
    fun putOngoing(id: String, prepare: String = "preparing", type: String = "dine_in", label: String = id, shop: String = DEMO_SHOP) =
        put(ongoing, shop, JsonObject().apply {
            addProperty("order_id", id)
            addProperty("create_at", System.currentTimeMillis())
            addProperty("order_type", type)
            addProperty(if (type == "dine_in") "table_num" else "pick_up_code", label)
            addProperty("meal_prepare_status", prepare)
            addProperty("fulfillment_status", "unfulfilled")
            addProperty("status", "ongoing")
        })

    /** Adds or replaces a third-party delivery order; [label] is its meal number. */
    fun putDelivery(id: String, prepare: String = "preparing", label: String = id, shop: String = DEMO_SHOP) =
        put(deliveries, shop, JsonObject().apply {
            addProperty("order_id", id)
            addProperty("order_at", System.currentTimeMillis())
            addProperty("delivery_method", "delivery")
            addProperty("meal_number", label)
            addProperty("meal_prepare_status", prepare)
            addProperty("fulfillment_status", "unfulfilled")
            addProperty("status", prepare)
            addProperty("is_third_party", true)
        })

    fun removeOrder(id: String) {
        val gone = synchronized(this) {
            (ongoing + deliveries).filter { it.str("order_id") == id }.also { ongoing.removeAll(it); deliveries.removeAll(it) }
        }
        gone.forEach { onOrdersChanged(it.str("shop_id")) }
    }

    /** The next [times] order requests answer HTTP [code]. */
    @Synchronized
    fun failNext(code: Int = 500, times: Int = 1) {
        failCode = code
        failures = times
    }

    /** Signs [username] in without a request, as a login would. */
    @Synchronized
    fun tokenFor(username: String): String = issue(users.first { it.str("username") == username })

    @Synchronized
    fun userOf(token: String): JsonObject? = tokens[token]

    fun stop() = server.shutdown()

    private fun put(list: MutableList<JsonObject>, shop: String, order: JsonObject) {
        order.addProperty("shop_id", shop)
        synchronized(this) {
            val at = list.indexOfFirst { it.str("order_id") == order.str("order_id") }
            if (at < 0) list.add(order) else list[at] = order
        }
        onOrdersChanged(shop)
    }

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse {
        val p = params(request)
        val path = request.requestUrl!!.encodedPath
        if (path == LOGIN) return login(p)
        val user = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokens::get)
            ?: return reply(200, 401, "unauthorized", null)
        val shop = user.str("shop_id")
        if (path == SHOP) return reply(200, OK, null, shopSettings(shop))
        if (path != ONGOING && path != DELIVERIES) return MockResponse().setResponseCode(404)
        if (failures > 0) {
            failures--
            return reply(failCode, failCode, "failed", null)
        }
        val size = p["page_size"]?.toIntOrNull() ?: 100
        return reply(200, OK, null, if (path == ONGOING) ongoingPage(shop, p["page_num"]?.toIntOrNull() ?: 1, size)
        else deliveryPage(shop, p["anchor_id"].orEmpty(), size))
    }

    private fun login(p: Map<String, String>): MockResponse {
        val user = users.find { it.str("username") == p["username"] && it.str("password") == p["password"] }
            ?: return reply(200, 1001, "invalid username or password", null)
        val shop = user.str("shop_id")
        return reply(200, OK, null, JsonObject().apply {
            addProperty("token", issue(user))
            add("data", JsonObject().apply {
                addProperty("user_id", user.str("user_id"))
                addProperty("shop_id", shop)
                addProperty("shop_name", shops.first { it.str("shop_id") == shop }.str("name"))
            })
        })
    }

    private fun shopSettings(shop: String): JsonObject {
        val it = shops.first { s -> s.str("shop_id") == shop }
        return JsonObject().apply {
            add("base_info", JsonObject().apply {
                addProperty("name", it.str("name"))
                addProperty("store_code", it.str("store_code"))
            })
        }
    }

    private fun ongoingPage(shop: String, num: Int, size: Int): JsonObject {
        val all = ongoing.filter { it.str("shop_id") == shop }
        return JsonObject().apply {
            addProperty("total", all.size)
            add("items", array(all.drop((num - 1) * size).take(size)))
        }
    }

    /** A page starts at the order named by its anchor ("" for the first) and answers the next page's anchor. */
    private fun deliveryPage(shop: String, anchor: String, size: Int): JsonObject {
        val all = deliveries.filter { it.str("shop_id") == shop }
        val start = if (anchor.isEmpty()) 0 else all.indexOfFirst { it.str("order_id") == anchor }
        val page = if (start < 0) emptyList() else all.drop(start).take(size)
        val next = if (start < 0) "" else all.getOrNull(start + size)?.str("order_id").orEmpty()
        return JsonObject().apply {
            addProperty("anchor_id", repeatedAnchor ?: next)
            add("items", array(page))
        }
    }

    private fun issue(user: JsonObject) = UUID.randomUUID().toString().also { tokens[it] = user }

    private fun params(request: RecordedRequest): Map<String, String> {
        val url = request.requestUrl!!
        val body = request.body.clone().readUtf8()
        val fromBody = when {
            body.startsWith("{") -> JsonParser.parseString(body).asJsonObject.entrySet()
                .associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
            body.contains('=') -> "http://form/?$body".toHttpUrl().let { f -> f.queryParameterNames.associateWith { f.queryParameter(it).orEmpty() } }
            else -> emptyMap()
        }
        return url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() } + fromBody
    }

    private fun reply(status: Int, code: Int, msg: String?, data: JsonElement?) = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(JsonObject().apply { addProperty("code", code); addProperty("msg", msg); add("data", data) }.toString())

    private fun array(items: List<JsonObject>) = JsonArray().apply { items.forEach(::add) }

    private fun JsonObject.str(key: String) = get(key)?.asString.orEmpty()

    companion object {
        const val DEMO_USER = "demo"
        const val DEMO_PASSWORD = "demo1234"
        const val DEMO_SHOP = "s1"
        const val OK = 0
        const val LOGIN = "/api/v1/auth/login"
        const val SHOP = "/api/v1/shop/settings"
        const val ONGOING = "/api/v1/orders/ongoing"
        const val DELIVERIES = "/api/v1/orders/delivery"
    }
}
