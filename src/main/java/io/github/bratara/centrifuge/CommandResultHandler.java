/*
 * Routes the outcome of a subscribe, unsubscribe or connect command to static Client handlers. The
 * client and the command are kept for the call.
 */
package io.github.bratara.centrifuge;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

// Handles the reply or the failure of a command without a result callback; kind selects the handler.
public final class CommandResultHandler implements r5.a_2, r5.b_2 {

    public final int kind;
    public final Client client;
    public final Protocol.Command command;

    public CommandResultHandler(Client client, Protocol.Command command, int kind) {
        this.kind = kind;
        this.client = client;
        this.command = command;
    }

    @Override
    public Void a(Throwable throwable) {
        Client client = this.client;
        Protocol.Command command = this.command;
        // Failure kinds: 1 is subscribe and 2 is unsubscribe. 0 and any other value fall to the
        // connect handler.
        switch (kind) {
            case 1:
                return Client.onSubscribeError(client, command, throwable);
            case 2:
                return Client.onUnsubscribeError(client, command, throwable);
            default:
        return Client.onConnectError(client, command, throwable);
        }
    }

    @Override
    public void accept(Object object) {
        Client client = this.client;
        Protocol.Command command = this.command;
        // Reply kinds: only 0 goes to onSubscribeReply, and every other value, 1 and 2 included,
        // goes to onConnectReply. So kind 0 means subscribe for replies but connect for failures.
        switch (kind) {
            case 0:
                Client.onSubscribeReply(client, command, (Protocol.Reply) object);
                break;
default:
    Client.onConnectReply(client, command, (Protocol.Reply) object);
    break;
        }
    }
}
