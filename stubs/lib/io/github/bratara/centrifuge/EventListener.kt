// Stand-in for centrifuge-java's EventListener: what the adapter's Client tells its user; each event is
// ignored unless overridden, as in the served class.
package io.github.bratara.centrifuge

abstract class EventListener {
    open fun onConnected(client: Client, event: ConnectedEvent) {}

    open fun onDisconnected(client: Client, event: DisconnectedEvent) {}

    open fun onError(client: Client, event: ErrorEvent) {}

    open fun onMessage(client: Client, event: MessageEvent) {}

    open fun onPublication(client: Client, event: ServerPublicationEvent) {}
}
