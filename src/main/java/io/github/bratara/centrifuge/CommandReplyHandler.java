/*
 * Binds a Client, the command that was sent and the caller's ResultCallback, so that the command's
 * outcome reaches a static Client handler. a takes a failure and accept takes a reply. Both pass
 * client, command and callback unchanged, followed by the outcome.
 */
package io.github.bratara.centrifuge;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

// Handles the reply or the failure of a command that has a result callback; kind selects the handler.
public final class CommandReplyHandler implements r5.a_2, r5.b_2 {

    /**
     * Replies and failures use separate numbers: rpc uses 0 for replies and 1 for failures,
     * publish 2 and 3, history 4 and 5, presence 6 and 8, presence stats 7 and 9, refresh 10 and
     * 11. Anything else falls to the subscription-refresh defaults. For example, an instance made
     * with kind 0 routes a failure passed to a into onSubRefreshError.
     */
    public final int kind;
    public final Client client;
    public final Protocol.Command command;
    public final ResultCallback callback;

    public CommandReplyHandler(Client client, Protocol.Command command, ResultCallback callback, int kind) {
        this.kind = kind;
        this.client = client;
        this.command = command;
        this.callback = callback;
    }

    @Override
    public Void a(Throwable throwable) {
        Client client = this.client;
        Protocol.Command command = this.command;
        ResultCallback callback = this.callback;
        switch (kind) {
            case 1:
// Returns the handler's own Void result.
return Client.onRpcError(client, command, callback, throwable);
            case 3:
return Client.onPublishError(client, command, callback, throwable);
            case 5:
return Client.onHistoryError(client, command, callback, throwable);
            case 8:
return Client.onPresenceError(client, command, callback, throwable);
            case 9:
return Client.onPresenceStatsError(client, command, callback, throwable);
            case 11:
return Client.onRefreshError(client, command, callback, throwable);
            default:
return Client.onSubRefreshError(client, command, callback, throwable);
        }
    }

    @Override
    public void accept(Object object) {
        Client client = this.client;
        Protocol.Command command = this.command;
        ResultCallback callback = this.callback;
        switch (kind) {
            case 0:
                // object must be a Protocol.Reply; a non-null value of another type throws
                // ClassCastException in whichever branch runs.
                Client.onRpcReply(client, command, callback, (Protocol.Reply) object);
                break;
            case 2:
                Client.onPublishReply(client, command, callback, (Protocol.Reply) object);
                break;
case 4:
    Client.onHistoryReply(client, command, callback, (Protocol.Reply) object);
    break;
case 6:
    Client.onPresenceReply(client, command, callback, (Protocol.Reply) object);
    break;
case 7:
    Client.onPresenceStatsReply(client, command, callback, (Protocol.Reply) object);
    break;
case 10:
    Client.onRefreshReply(client, command, callback, (Protocol.Reply) object);
    break;
default:
    Client.onSubRefreshReply(client, command, callback, (Protocol.Reply) object);
    break;
        }
    }
}
