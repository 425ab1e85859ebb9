// Stand-in for the centrifuge client (io.github.bratara.centrifuge.Client): builds the served io.github.centrifugal.centrifuge.Client and forwards its events to our EventListener.
package io.github.bratara.centrifuge

import io.github.centrifugal.centrifuge.Client as CentrifugeClient
import io.github.centrifugal.centrifuge.EventListener as CentrifugeListener

class Client(url: String, options: Options, listener: EventListener) {
    @JvmField
    val delegate: CentrifugeClient = CentrifugeClient(url, options, Forwarder(this, listener))

    fun connect() = delegate.connect()

    fun disconnect() = delegate.disconnect()

    private class Forwarder(private val client: Client, private val listener: EventListener) : CentrifugeListener() {
        override fun onConnected(c: CentrifugeClient, event: ConnectedEvent) = listener.onConnected(client, event)

        override fun onDisconnected(c: CentrifugeClient, event: DisconnectedEvent) = listener.onDisconnected(client, event)

        override fun onError(c: CentrifugeClient, event: ErrorEvent) = listener.onError(client, event)

        override fun onMessage(c: CentrifugeClient, event: MessageEvent) = listener.onMessage(client, event)

        override fun onPublication(c: CentrifugeClient, event: ServerPublicationEvent) = listener.onPublication(client, event)
    }
}
