package com.calrilio.ods.realtime

import com.google.gson.JsonParser

/** Order updates are JSON objects whose "type" starts with "order" (order_created, order_updated...). */
object RealtimeMessageFilter {
    fun matches(payload: String): Boolean {
        val json = runCatching { JsonParser.parseString(payload) }.getOrNull()
        if (json == null || !json.isJsonObject) return false
        val type = json.asJsonObject.get("type")
        return type != null && type.isJsonPrimitive && type.asString.startsWith("order")
    }
}
