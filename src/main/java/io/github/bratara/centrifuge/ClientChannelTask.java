/*
 * Wraps a channel query on a Client as a Runnable so it can run later. Kind 0 runs runPresence and
 * any other kind runs runPresenceStats; both receive the client, the channel and the stored
 * callback.
 */
package io.github.bratara.centrifuge;

public final class ClientChannelTask implements Runnable {

    public final int kind;
    public final Client client;
    public final String channel;
    public final ResultCallback callback;

    public ClientChannelTask(Client client, String channel, ResultCallback callback, int kind) {
        this.kind = kind;
        this.client = client;
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Client.runPresence(this.client, this.channel, this.callback);
                break;
            default:
                Client.runPresenceStats(this.client, this.channel, this.callback);
        }

    }
}
