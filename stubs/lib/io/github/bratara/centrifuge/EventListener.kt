// Stand-in for the centrifuge client's EventListener (io.github.bratara.centrifuge.EventListener): the served listener's callbacks, handed our Client.
package io.github.bratara.centrifuge

import io.github.centrifugal.centrifuge.DisconnectedEvent

/** Like the served listener, every callback does nothing unless overridden. */
abstract class EventListener {
    open fun onConnected(client: Client, event: ConnectedEvent) {}

    open fun onDisconnected(client: Client, event: DisconnectedEvent) {}

    open fun onError(client: Client, event: ErrorEvent) {}

    open fun onMessage(client: Client, event: MessageEvent) {}

    open fun onPublication(client: Client, event: ServerPublicationEvent) {}
}
