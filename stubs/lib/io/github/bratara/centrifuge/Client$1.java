// Stand-in for centrifuge-java's Client$1: the served client's listener, which forwards to the adapter's listener.
package io.github.bratara.centrifuge;

import io.github.centrifugal.centrifuge.ConnectedEvent;
import io.github.centrifugal.centrifuge.ConnectingEvent;
import io.github.centrifugal.centrifuge.DisconnectedEvent;
import io.github.centrifugal.centrifuge.ErrorEvent;
import io.github.centrifugal.centrifuge.MessageEvent;
import io.github.centrifugal.centrifuge.ServerPublicationEvent;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import m7.m_2;
import y6.d0_2;

public final class Client$1 extends io.github.centrifugal.centrifuge.EventListener {

    final Client owner;

    Client$1(Client owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected(io.github.centrifugal.centrifuge.Client client, ConnectedEvent event) {
        owner.listener.onConnected(owner, new io.github.bratara.centrifuge.ConnectedEvent(event.getClient(), event.getData()));
    }

    /** The served 0.4.1 client retries after codes 4000-4499, so the refusals 4002 and 4004 arrive here: they end the session. */
    @Override
    public void onConnecting(io.github.centrifugal.centrifuge.Client client, ConnectingEvent event) {
        if (event.getCode() == 4002 || event.getCode() == 4004) {
            owner.listener.onDisconnected(owner, new DisconnectedEvent(event.getCode(), event.getReason()));
        }
    }

    @Override
    public void onDisconnected(io.github.centrifugal.centrifuge.Client client, DisconnectedEvent event) {
        owner.listener.onDisconnected(owner, event);
    }

    @Override
    public void onError(io.github.centrifugal.centrifuge.Client client, ErrorEvent event) {
        processFailure(this, null, event.getError());
    }

    @Override
    public void onMessage(io.github.centrifugal.centrifuge.Client client, MessageEvent event) {
        owner.listener.onMessage(owner, new io.github.bratara.centrifuge.MessageEvent(event.getData()));
    }

    @Override
    public void onPublication(io.github.centrifugal.centrifuge.Client client, ServerPublicationEvent event) {
        owner.listener.onPublication(owner, new io.github.bratara.centrifuge.ServerPublicationEvent(event.getChannel(), event.getData()));
    }

    /** A websocket frame: the served client handles each varint-delimited Reply in it, as it does off its websocket. */
    static void processMessage(Client$1 listener, m_2 message) {
        InputStream stream = new ByteArrayInputStream(message.bytes.toByteArray());
        listener.owner.served(() -> {
            try {
                while (stream.available() > 0) {
                    Client.invoke(listener.owner.client, "processReply", Protocol.Reply.parseDelimitedFrom(stream));
                }
            } catch (IOException e) {
                listener.owner.listener.onError(listener.owner, new io.github.bratara.centrifuge.ErrorEvent(e));
            }
        });
    }

    static void processOpen(Client$1 listener) {
        listener.owner.client.connect();
    }

    /** The response of a failed exchange, if any, is not part of the error the listener gets. */
    static void processFailure(Client$1 listener, d0_2 response, Throwable error) {
        listener.owner.listener.onError(listener.owner, new io.github.bratara.centrifuge.ErrorEvent(error));
    }
}
