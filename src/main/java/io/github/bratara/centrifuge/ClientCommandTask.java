/*
 * Defers one of two Client operations, chosen by kind. Three untyped slots are cast in run to the
 * types that operation needs.
 */
package io.github.bratara.centrifuge;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

public final class ClientCommandTask implements Runnable {

    /**
     * 0 completes a send, and any other value runs a history request.
     */
    public final int kind;
    public final Client client;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClientCommandTask(Client client, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.client = client;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // For kind 0, first, second and third must hold a Protocol.Command, a
                // CompletionCallback and a Throwable; a non-null value of another type makes its
                // cast throw ClassCastException.
                Protocol.Command command = (Protocol.Command)this.first;
                CompletionCallback completionCallback = (CompletionCallback)second;
                Throwable error = (Throwable)this.third;
                Client.completeSend(this.client, command, completionCallback, error);
                break;
            default:
                // For other kinds the same slots hold channel, HistoryOptions and ResultCallback,
                // in that order.
                String channel = (String)this.first;
                HistoryOptions options = (HistoryOptions)this.second;
                ResultCallback callback = (ResultCallback)this.third;
                Client.runHistory(this.client, channel, options, callback);
        }

    }
}
