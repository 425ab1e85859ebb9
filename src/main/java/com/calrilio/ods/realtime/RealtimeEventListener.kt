/*
 * Handles realtime client callbacks for one RealtimeConnection tied to a ConnectionState. Each
 * callback locks state.registry and acts only while its own connection is registry.current, so
 * callbacks from a replaced connection do nothing. Disconnects with code 4002 or 4004 run
 * onDisconnect. Message and publication payloads run onUpdate when RealtimeMessageFilter.matches
 * accepts them.
 */
package com.calrilio.ods.realtime

import com.calrilio.ods.realtime.ConnectionState

import io.github.bratara.centrifuge.Client
import io.github.bratara.centrifuge.ConnectedEvent
import io.github.centrifugal.centrifuge.DisconnectedEvent
import io.github.bratara.centrifuge.ErrorEvent
import io.github.bratara.centrifuge.EventListener
import io.github.bratara.centrifuge.MessageEvent
import io.github.bratara.centrifuge.ServerPublicationEvent

import java.nio.charset.StandardCharsets

class RealtimeEventListener(
    @JvmField val id: ConnectionState,
    @JvmField val events: RealtimeConnection,
) : EventListener() {
    /**
     * Only reads registry.current under the lock and discards the value.
     */
    override fun onConnected(client: Client, event: ConnectedEvent) {
        val registry = id.registry
        synchronized(registry) {
            registry.current
        }
    }

    override fun onDisconnected(client: Client, event: DisconnectedEvent) {
        val state = id
        val listenerEvents = events
        val code = event.code
        val registry = state.registry
        // The handlers are read before locking but invoked while the registry lock is held.
        val onDisconnect = state.onDisconnect
        synchronized(registry) {
            // Only the listener of the current connection reacts.
            if (listenerEvents === registry.current && (code == 4002 || code == 4004)) {
                onDisconnect()
            }
        }
    }

    override fun onError(client: Client, event: ErrorEvent) {
        val registry = id.registry
        synchronized(registry) {
            registry.current
        }
    }

    override fun onMessage(client: Client, event: MessageEvent) {
        val state = id
        val listenerEvents = events
        val data = event.data
        val registry = state.registry
        val onUpdate = state.onUpdate
        synchronized(registry) {
            if (listenerEvents === registry.current) {
                // The payload is decoded as UTF-8 before filtering, and malformed bytes are
                // replaced rather than rejected.
                if (RealtimeMessageFilter.matches(String(data, StandardCharsets.UTF_8))) {
                    onUpdate()
                }
            }
        }
    }

    /**
     * Same check and handler as onMessage, applied to server-side publications.
     */
    override fun onPublication(client: Client, event: ServerPublicationEvent) {
        val state = id
        val listenerEvents = events
        val data = event.data
        val registry = state.registry
        val onUpdate = state.onUpdate
        synchronized(registry) {
            if (listenerEvents === registry.current) {
                if (RealtimeMessageFilter.matches(String(data, StandardCharsets.UTF_8))) {
                    onUpdate()
                }
            }
        }
    }
}
