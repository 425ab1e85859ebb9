package io.github.bratara.centrifuge

import com.calrilio.ods.server.ApiServer
import com.calrilio.ods.server.RealtimeServer
import io.github.centrifugal.centrifuge.HistoryResult
import io.github.centrifugal.centrifuge.PresenceResult
import io.github.centrifugal.centrifuge.PresenceStatsResult
import io.github.centrifugal.centrifuge.RPCResult
import io.github.centrifugal.centrifuge.ReplyError
import io.github.centrifugal.centrifuge.internal.protocol.Protocol
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

// Job 12: the task and handler classes against the stand-in realtime server.
class RealtimeTasksTest {
    private val api = ApiServer()
    private val realtime = RealtimeServer(api)
    private val events = LinkedBlockingQueue<Any>()
    private val client = Client(realtime.url, Options().apply { data = """{"token":"${api.tokenFor(ApiServer.DEMO_USER)}"}""".toByteArray() },
        object : EventListener() {
            override fun onConnected(client: Client, event: ConnectedEvent) { events.add("connected") }
            override fun onPublication(client: Client, event: ServerPublicationEvent) { events.add(String(event.data)) }
            override fun onError(client: Client, event: ErrorEvent) { events.add(event.error) }
        })
    private val channel = RealtimeServer.channelOf(ApiServer.DEMO_SHOP)

    private fun <T> result(task: (ResultCallback<T>) -> Any?): Any? {
        val done = CompletableFuture<Any?>()
        when (val t = task(ResultCallback<T> { e, r -> done.complete(e ?: r) })) { is Runnable -> t.run() }
        return done.get(5, SECONDS)
    }

    @After
    fun stop() {
        client.client.close(5000)
        realtime.stop()
        api.stop()
    }

    @Test
    fun tasksRunTheirClientOperations() {
        client.connect()
        assertEquals("connected", events.poll(5, SECONDS))
        result<Any> { ClientPublishTask(client, channel, "p1".toByteArray(), it, 0) }
        assertEquals("p1", events.poll(5, SECONDS))
        val rpc = result<RPCResult> { ClientPublishTask(client, "echo", "r".toByteArray(), it, 1) } as RPCResult
        val presence = result<PresenceResult> { ClientChannelTask(client, channel, it, 0) } as PresenceResult
        val stats = result<PresenceStatsResult> { ClientChannelTask(client, channel, it, 1) } as PresenceStatsResult
        val options = HistoryOptions(io.github.centrifugal.centrifuge.HistoryOptions.Builder().withLimit(5).build())
        val history = result<HistoryResult> { ClientCommandTask(client, channel, options, it, 1) } as HistoryResult
        assertEquals(listOf("r", 1, 1, "p1"), listOf(String(rpc.data), presence.clients.size, stats.numClients, String(history.publications[0].data)))
        val sent = CompletableFuture<Throwable?>()
        SubscriptionTask(client, "s".toByteArray(), CompletionCallback { sent.complete(it) }, 1).run()
        assertEquals(null, sent.get(5, SECONDS))
    }

    @Test
    fun repliesAndErrorsReachTheirCallbacks() {
        val failed = Protocol.Reply.newBuilder().setError(Protocol.Error.newBuilder().setCode(103).setMessage("denied")).build()
        val command = Protocol.Command.newBuilder().setSubscribe(Protocol.SubscribeRequest.newBuilder().setChannel("c")).build()
        val error = result<Any> { CommandReplyHandler(client, command, it, 2).accept(failed) } as ReplyError
        val io = IOException("down")
        assertEquals(103 to io, error.code to result<Any> { CommandReplyHandler(client, command, it, 3).a(io) })
        val pub = Protocol.Publication.newBuilder().setData(com.google.protobuf.ByteString.copyFromUtf8("recovered"))
        CommandResultHandler(client, command, 0).accept(Protocol.Reply.newBuilder()
            .setSubscribe(Protocol.SubscribeResult.newBuilder().addPublications(pub)).build())
        ClientRefreshCallback(client, 2).Done(io, null)
        assertEquals(listOf("recovered", io), listOf(events.poll(5, SECONDS), events.poll(5, SECONDS)))
    }
}
