/*
 * Applies a string to the Client later. Kind 0 passes it to runRemoveSubscription and any other
 * kind passes it to runSetToken, with the client first.
 */
package io.github.bratara.centrifuge;

public final class ClientStringTask implements Runnable {

    public final int kind;
    public final Client client;
    public final String text;

    public ClientStringTask(Client client, String text, int kind) {
        this.kind = kind;
        this.client = client;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Client.runRemoveSubscription(this.client, this.text);
                break;
            default:
                Client.runSetToken(this.client, this.text);
        }

    }
}
