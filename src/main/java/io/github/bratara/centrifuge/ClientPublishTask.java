/*
 * A Runnable that sends a byte payload on a channel through the Client when run. Kind 0 passes the
 * four stored values to runPublish, and any other kind passes the same values to runRpc.
 */
package io.github.bratara.centrifuge;

public final class ClientPublishTask implements Runnable {

    public final int kind;
    public final Client client;
    public final String channel;
    public final byte[] data;
    public final ResultCallback callback;

    public ClientPublishTask(Client client, String channel, byte[] data, ResultCallback callback, int kind) {
        this.kind = kind;
        this.client = client;
        this.channel = channel;
        // The array reference is stored without a copy, so writes to it before run are seen by the
        // call.
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Client client = this.client;
        String channel = this.channel;
        byte[] data = this.data;
        ResultCallback callback = this.callback;
        switch (kind) {
            case 0:
                Client.runPublish(client, channel, data, callback);
                break;
            default:
                Client.runRpc(client, channel, data, callback);
        }
    }
}
