/*
 * Tests the Centrifuge client's task, callback and reply-handler classes against a local API and
 * realtime server pair, and checks that each one reaches the right client operation or listener.
 * Each test connects the shared client, builds a task or handler with an integer kind that picks
 * the operation, and waits on queues or futures for the outcome, five seconds at most. The
 * listener puts every connect, publication, message and error event into one queue, so the checks
 * read events in arrival order. The realtime server records each protocol command it receives, and
 * tests search these for the tokens sent.
 */
package io.github.bratara.centrifuge

import com.calrilio.ods.server.ApiServer
import com.calrilio.ods.server.RealtimeServer
import com.google.protobuf.ByteString.copyFromUtf8
import io.github.centrifugal.centrifuge.HistoryResult
import io.github.centrifugal.centrifuge.PresenceResult
import io.github.centrifugal.centrifuge.PresenceStatsResult
import io.github.centrifugal.centrifuge.PublicationEvent
import io.github.centrifugal.centrifuge.PublishResult
import io.github.centrifugal.centrifuge.RPCResult
import io.github.centrifugal.centrifuge.ReplyError
import io.github.centrifugal.centrifuge.SubscribedEvent
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import io.github.centrifugal.centrifuge.SubscriptionOptions
import io.github.centrifugal.centrifuge.SubscriptionTokenEvent
import io.github.centrifugal.centrifuge.SubscriptionTokenGetter
import io.github.centrifugal.centrifuge.TokenCallback as ServedTokenCallback
import io.github.centrifugal.centrifuge.internal.protocol.Protocol
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import io.github.centrifugal.centrifuge.Options

// The task and handler classes against the stand-in realtime server.
class RealtimeTasksTest {
    /**
     * Gives out tokens for the demo user and backs the realtime server.
     */
    private val api = ApiServer()
    /**
     * Sends a ping every second, and the last test depends on these pings to keep the connection
     * open.
     */
    private val realtime = RealtimeServer(api, pingSeconds = 1)
    /**
     * Shared by the listener and the tests. It holds the string "connected", the decoded data of
     * publications and messages, or the error object of an error event.
     */
    private val events = LinkedBlockingQueue<Any>()
    private val client = Client(realtime.url, Options().apply {
        // The connect data is a JSON object that carries the demo user's token.
        data = """{"token":"${api.tokenFor(ApiServer.DEMO_USER)}"}""".toByteArray()
        maxServerPingDelay = 1000
    },
        object : EventListener() {
            override fun onConnected(client: Client, event: ConnectedEvent) { events.add("connected") }
            override fun onPublication(client: Client, event: ServerPublicationEvent) { events.add(String(event.data)) }
            override fun onMessage(client: Client, event: MessageEvent) { events.add(String(event.data)) }
            override fun onError(client: Client, event: ErrorEvent) { events.add(event.error) }
        })
    /**
     * The demo shop's channel. Publishing to it comes back through this client's onPublication, as
     * the first test expects.
     */
    private val channel = RealtimeServer.channelOf(ApiServer.DEMO_SHOP)

    /**
     * Wraps a callback that completes one future with the error if there is one and with the
     * result otherwise. A task that is a Runnable is run at once. Handlers have already acted
     * inside the lambda, so their return value is ignored. It waits five seconds at most.
     */
    private fun <T> result(task: (ResultCallback<T>) -> Any?): Any? {
        val done = CompletableFuture<Any?>()
        when (val t = task(ResultCallback<T> { e, r -> done.complete(e ?: r) })) { is Runnable -> t.run() }
        return done.get(5, SECONDS)
    }

    /**
     * Polls the server's recorded commands for up to five seconds each and returns the first one
     * that matches, skipping earlier ones such as connect. A poll that times out returns null,
     * which ends the sequence, so first then throws NoSuchElementException.
     */
    private fun sent(match: (Protocol.Command) -> Boolean) = generateSequence { realtime.commands.poll(5, SECONDS) }.first(match)

    @After
    fun stop() {
        // Closes the client first, waiting up to five seconds, so that it is not left reconnecting
        // to servers that are shutting down.
        client.client.close(5000)
        realtime.stop()
        api.stop()
    }

    @Test
    fun tasksRunTheirClientOperations() {
        client.connect()
        assertEquals("connected", events.poll(5, SECONDS))
        // Kind 0 publishes p1 to the channel, and the publication comes back through the listener.
        result<Any> { ClientPublishTask(client, channel, "p1".toByteArray(), it, 0) }
        assertEquals("p1", events.poll(5, SECONDS))
        // Kind 1 of the same class sends an RPC to the echo method, which is expected to return r
        // unchanged.
        val rpc = result<RPCResult> { ClientPublishTask(client, "echo", "r".toByteArray(), it, 1) } as RPCResult
        // Kinds 0 and 1 ask for presence and presence stats. Each is expected to count the one
        // connected client.
        val presence = result<PresenceResult> { ClientChannelTask(client, channel, it, 0) } as PresenceResult
        val stats = result<PresenceStatsResult> { ClientChannelTask(client, channel, it, 1) } as PresenceStatsResult
        // History limited to five entries, where the p1 publication is expected first.
        val options = HistoryOptions(io.github.centrifugal.centrifuge.HistoryOptions.Builder().withLimit(5).build())
        val history = result<HistoryResult> { ClientCommandTask(client, channel, options, it, 1) } as HistoryResult
        assertEquals(listOf("r", 1, 1, "p1"), listOf(String(rpc.data), presence.clients.size, stats.numClients, String(history.publications[0].data)))
        val sent = CompletableFuture<Throwable?>()
        // Kind 1 sends s as a message, and the callback gets null when the message is sent.
        SubscriptionTask(client, "s".toByteArray(), CompletionCallback { sent.complete(it) }, 1).run()
        assertEquals(null, sent.get(5, SECONDS))
    }

    @Test
    fun repliesAndErrorsReachTheirCallbacks() {
        // A reply that carries only error 103 with the message denied.
        val failed = Protocol.Reply.newBuilder().setError(Protocol.Error.newBuilder().setCode(103).setMessage("denied")).build()
        val command = Protocol.Command.newBuilder().setSubscribe(Protocol.SubscribeRequest.newBuilder().setChannel("c")).build()
        // Kind 2 turns an error reply into a ReplyError passed to the callback.
        val error = result<Any> { CommandReplyHandler(client, command, it, 2).accept(failed) } as ReplyError
        val io = IOException("down")
        // Kind 3 passes the IOException to the callback unchanged as the error.
        assertEquals(103 to io, error.code to result<Any> { CommandReplyHandler(client, command, it, 3).a(io) })
        val pub = Protocol.Publication.newBuilder().setData(com.google.protobuf.ByteString.copyFromUtf8("recovered"))
        // Kind 0 sends publications recovered in a subscribe result to the client's listener.
        CommandResultHandler(client, command, 0).accept(Protocol.Reply.newBuilder()
            .setSubscribe(Protocol.SubscribeResult.newBuilder().addPublications(pub)).build())
        // Kind 2 reports a failed token refresh to the listener as an error event carrying the
        // IOException.
        ClientRefreshCallback(client, 2).Done(io, null)
        // The recovered publication is queued before the refresh error, in the order the calls
        // were made.
        assertEquals(listOf("recovered", io), listOf(events.poll(5, SECONDS), events.poll(5, SECONDS)))

        val info = Protocol.ClientInfo.newBuilder().setClient("c1").setUser("u1")
        // One reply filled with every result type, so each handler kind must pick out only its own
        // field.
        val reply = Protocol.Reply.newBuilder().setRpc(Protocol.RPCResult.newBuilder().setData(copyFromUtf8("r")))
            .setHistory(Protocol.HistoryResult.newBuilder().addPublications(pub.setOffset(3)).setOffset(3))
            .setPresence(Protocol.PresenceResult.newBuilder().putPresence("c1", info.build()))
            .setPresenceStats(Protocol.PresenceStatsResult.newBuilder().setNumClients(2).setNumUsers(1)).build()
        // Kinds 0, 4, 6 and 7 read the RPC, history, presence and stats parts. History keeps
        // offset 3 both on the publication and on the result.
        val rpc = result<Any> { CommandReplyHandler(client, command, it, 0).accept(reply) } as RPCResult
        val history = result<Any> { CommandReplyHandler(client, command, it, 4).accept(reply) } as HistoryResult
        val presence = result<Any> { CommandReplyHandler(client, command, it, 6).accept(reply) } as PresenceResult
        val stats = result<Any> { CommandReplyHandler(client, command, it, 7).accept(reply) } as PresenceStatsResult
        // Kind 2 gives a PublishResult, even from a reply that has no publish field.
        assertTrue(result<Any> { CommandReplyHandler(client, command, it, 2).accept(reply) } is PublishResult)
        assertEquals(listOf("r", "recovered", 3L, 3L, "u1", 2, 1), listOf(String(rpc.data), String(history.publications[0].data),
            history.publications[0].offset, history.offset, presence.clients["c1"]!!.user, stats.numClients, stats.numUsers))
    }

    @Test
    fun tokensFramesAndPingsReachTheServedClient() {
        val channel = "tickets"
        val subscription = LinkedBlockingQueue<String>()
        // A subscription made on the underlying client, whose token getter always answers fresh.
        val served = client.client.newSubscription(channel, SubscriptionOptions().apply {
            tokenGetter = object : SubscriptionTokenGetter() {
                override fun getSubscriptionToken(event: SubscriptionTokenEvent, cb: ServedTokenCallback) = cb.Done(null, "fresh")
            }
        }, object : SubscriptionEventListener() {
            override fun onSubscribed(sub: io.github.centrifugal.centrifuge.Subscription, event: SubscribedEvent) { subscription.add("subscribed") }
            override fun onPublication(sub: io.github.centrifugal.centrifuge.Subscription, event: PublicationEvent) { subscription.add(String(event.data)) }
        })
        // Wraps the underlying subscription so that the callback and task classes can act on it.
        val sub = Subscription(client, served)
        client.connect()
        assertEquals("connected", events.poll(5, SECONDS))
        // Kind 1 sends a connection refresh with token t1.
        ClientErrorTask(client, null, "t1", 1).run()
        assertEquals("t1", sent { it.hasRefresh() }.refresh.token)
        // Kind 0 of the callback subscribes with the token it receives.
        SubscriptionCallback(0, sub).Done(null, "t2")
        assertEquals("t2", sent { it.hasSubscribe() }.subscribe.token)
        assertEquals("subscribed", subscription.poll(5, SECONDS))
        // Kind 1 sends a subscription refresh with the token it receives.
        SubscriptionCallback(1, sub).Done(null, "t3")
        assertEquals("t3", sent { it.hasSubRefresh() }.subRefresh.token)
        // Kind 0 refreshes with no token supplied, so the getter's fresh is the token sent.
        SubscriptionActionTask(0, sub).run()
        assertEquals("fresh", sent { it.hasSubRefresh() }.subRefresh.token)
        // Kind 1 subscribes again. After the subscribe command, subscribed is expected once more
        // and is followed by the publication.
        SubscriptionActionTask(1, sub).run()
        sent { it.hasSubscribe() }
        realtime.publish(channel, "still")
        assertEquals(listOf("subscribed", "still"), listOf(subscription.poll(5, SECONDS), subscription.poll(5, SECONDS)))

        // Two length-delimited replies in one buffer: a message push and a publication push on the
        // demo channel.
        val frame = ByteArrayOutputStream()
        listOf(Protocol.Push.newBuilder().setMessage(Protocol.Message.newBuilder().setData(copyFromUtf8("frame-msg"))),
            Protocol.Push.newBuilder().setChannel(this.channel).setPub(Protocol.Publication.newBuilder().setData(copyFromUtf8("frame-pub"))))
            .forEach { Protocol.Reply.newBuilder().setPush(it).build().writeDelimitedTo(frame) }
        // Kind 0 passes the whole frame to the client's handler, which is expected to send each
        // reply to the listener in order.
        ClientArgumentTask(0, `Client$1`(client), m7.m_2(frame.toByteArray().toByteString())).run()
        assertEquals(listOf("frame-msg", "frame-pub"), listOf(events.poll(5, SECONDS), events.poll(5, SECONDS)))
        // The server's pings keep the connection: without them the client would reconnect after 2 s.
        assertEquals(null, events.poll(3, SECONDS))
    }
}
