package com.calrilio.ods.server

import com.google.gson.JsonParser
import com.google.protobuf.ByteString
import io.github.centrifugal.centrifuge.internal.protocol.Protocol
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString.Companion.toByteString
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the realtime server: a websocket at [PATH] that speaks the centrifuge protobuf protocol with
 * centrifuge-java's own Protocol classes (varint-delimited Commands in, Replies out). Connect takes the API
 * token from its token or its JSON data (`{"token": ...}`) and closes with 3500 for an unknown one; the
 * connection then holds a server-side subscription to its shop's channel, which gets a publication whenever
 * [api]'s orders of that shop change. Channel commands (subscribe, publish, presence, history...) work
 * between the connected clients; rpc echoes its data. As a real server does, it announces a ping interval of
 * [pingSeconds] in its connect reply and pings every connection at that interval.
 */
class RealtimeServer(private val api: ApiServer, private val pingSeconds: Int = 25) {
    val server = MockWebServer()
    private val clients = ConcurrentHashMap<WebSocket, Conn>()
    private val history = HashMap<String, MutableList<Protocol.Publication>>()
    private val pings = Executors.newSingleThreadScheduledExecutor()

    private class Conn(val id: String, val user: String, val channels: MutableSet<String>)

    /** Every command received, in order, for tests to read what the client put on the wire. */
    val commands = LinkedBlockingQueue<Protocol.Command>()

    /** How many connections have connected and not closed. */
    val connections: Int get() = clients.size

    /** The websocket URL (ws://). */
    val url: String get() = server.url(PATH).toString().replaceFirst("http", "ws")

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == PATH) MockResponse().withWebSocketUpgrade(Socket()) else MockResponse().setResponseCode(404)
        }
        server.start()
        api.onOrdersChanged = { shop -> publish(channelOf(shop), """{"type":"order_updated","shop_id":"$shop"}""") }
        // A ping is an empty reply.
        pings.scheduleAtFixedRate({ clients.keys.forEach { send(it, Protocol.Reply.getDefaultInstance()) } },
            pingSeconds.toLong(), pingSeconds.toLong(), TimeUnit.SECONDS)
    }

    /** Pushes a publication of [data] to every connection subscribed to [channel]. */
    @Synchronized
    fun publish(channel: String, data: String) {
        val list = history.getOrPut(channel) { ArrayList() }
        val pub = Protocol.Publication.newBuilder().setData(ByteString.copyFromUtf8(data)).setOffset(list.size + 1L).build()
        list.add(pub)
        val push = Protocol.Push.newBuilder().setChannel(channel).setPub(pub)
        clients.filterValues { channel in it.channels }.keys.forEach { send(it, Protocol.Reply.newBuilder().setPush(push).build()) }
    }

    /**
     * Closes every connection with [code]. centrifuge-java 0.4.1 reconnects after 4000-4499 (so 4002 and 4004
     * reach its listener's onConnecting) and reports 3500-3999 and 4500-4999 through onDisconnected.
     */
    fun disconnect(code: Int, reason: String = "disconnect") = clients.keys.toList().forEach {
        clients.remove(it)
        it.close(code, reason)
    }

    fun stop() {
        pings.shutdownNow()
        clients.keys.forEach { it.close(1001, "server stopped") }
        server.shutdown()
    }

    @Synchronized
    private fun handle(ws: WebSocket, cmd: Protocol.Command) {
        commands.add(cmd)
        val conn = clients[ws]
        val reply = Protocol.Reply.newBuilder().setId(cmd.id)
        when {
            cmd.hasConnect() -> {
                val token = cmd.connect.token.ifEmpty {
                    runCatching { JsonParser.parseString(cmd.connect.data.toStringUtf8()).asJsonObject["token"].asString }.getOrNull()
                }
                val user = token?.let(api::userOf) ?: return ws.close(3500, "invalid token").let {}
                val channel = channelOf(user["shop_id"].asString)
                val c = Conn(UUID.randomUUID().toString(), user["user_id"].asString, mutableSetOf(channel))
                clients[ws] = c
                reply.setConnect(Protocol.ConnectResult.newBuilder().setClient(c.id).setVersion(VERSION).setPing(pingSeconds).setPong(true)
                    .putSubs(channel, Protocol.SubscribeResult.getDefaultInstance()))
            }
            conn == null -> return ws.close(3501, "bad request").let {}
            cmd.hasSubscribe() -> {
                conn.channels += cmd.subscribe.channel
                reply.setSubscribe(Protocol.SubscribeResult.getDefaultInstance())
            }
            cmd.hasUnsubscribe() -> {
                conn.channels -= cmd.unsubscribe.channel
                reply.setUnsubscribe(Protocol.UnsubscribeResult.getDefaultInstance())
            }
            cmd.hasPublish() -> {
                publish(cmd.publish.channel, cmd.publish.data.toStringUtf8())
                reply.setPublish(Protocol.PublishResult.getDefaultInstance())
            }
            cmd.hasPresence() -> reply.setPresence(Protocol.PresenceResult.newBuilder().putAllPresence(
                subscribers(cmd.presence.channel).associate { it.id to Protocol.ClientInfo.newBuilder().setClient(it.id).setUser(it.user).build() }))
            cmd.hasPresenceStats() -> subscribers(cmd.presenceStats.channel).let { s ->
                reply.setPresenceStats(Protocol.PresenceStatsResult.newBuilder().setNumClients(s.size).setNumUsers(s.map { it.user }.toSet().size))
            }
            cmd.hasHistory() -> history[cmd.history.channel].orEmpty().let { h ->
                reply.setHistory(Protocol.HistoryResult.newBuilder().addAllPublications(h).setOffset(h.size.toLong()))
            }
            cmd.hasPing() -> reply.setPing(Protocol.PingResult.getDefaultInstance())
            cmd.hasRpc() -> reply.setRpc(Protocol.RPCResult.newBuilder().setData(cmd.rpc.data))
            cmd.hasRefresh() -> reply.setRefresh(Protocol.RefreshResult.newBuilder().setClient(conn.id).setVersion(VERSION))
            cmd.hasSubRefresh() -> reply.setSubRefresh(Protocol.SubRefreshResult.getDefaultInstance())
            else -> return // send and the empty pong need no reply
        }
        send(ws, reply.build())
    }

    private fun subscribers(channel: String) = clients.values.filter { channel in it.channels }

    private fun send(ws: WebSocket, reply: Protocol.Reply) {
        val out = ByteArrayOutputStream()
        reply.writeDelimitedTo(out)
        ws.send(out.toByteArray().toByteString())
    }

    private inner class Socket : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {
            val input = bytes.toByteArray().inputStream()
            while (input.available() > 0) handle(webSocket, Protocol.Command.parseDelimitedFrom(input))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            clients.remove(webSocket)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
            clients.remove(webSocket)
        }
    }

    companion object {
        const val PATH = "/connection/websocket"
        const val VERSION = "stand-in"

        fun channelOf(shop: String) = "orders:$shop"
    }
}
