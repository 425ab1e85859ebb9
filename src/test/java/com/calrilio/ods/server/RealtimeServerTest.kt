package com.calrilio.ods.server

import com.calrilio.ods.realtime.RealtimeMessageFilter
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.ConnectedEvent
import io.github.centrifugal.centrifuge.ConnectingEvent
import io.github.centrifugal.centrifuge.EventListener
import io.github.centrifugal.centrifuge.Options
import io.github.centrifugal.centrifuge.ServerPublicationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

class RealtimeServerTest {
    @Test
    fun connectsAndPushesOrderChanges() {
        val api = ApiServer()
        val realtime = RealtimeServer(api)
        val events = LinkedBlockingQueue<String>()
        val options = Options().apply { data = """{"token":"${api.tokenFor(ApiServer.DEMO_USER)}"}""".toByteArray() }
        val client = Client(realtime.url, options, object : EventListener() {
            override fun onConnecting(client: Client, event: ConnectingEvent) { events.add("connecting ${event.code}") }
            override fun onConnected(client: Client, event: ConnectedEvent) { events.add("connected") }
            override fun onPublication(client: Client, event: ServerPublicationEvent) { events.add(String(event.data)) }
        })
        client.connect()
        val seen = { List(2) { events.poll(5, SECONDS) } }
        assertEquals(listOf("connecting 0", "connected"), seen())
        api.putOngoing("n1")
        realtime.disconnect(4004)
        val (publication, closed) = seen()
        assertEquals(true to "connecting 4004", RealtimeMessageFilter.matches(publication) to closed)
        client.close(5000)
        realtime.stop()
        api.stop()
    }
}
