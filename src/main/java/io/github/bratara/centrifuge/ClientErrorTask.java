/*
 * Carries an error and a string to the Client for later execution. Kind 0 routes them to
 * processConnectToken and any other kind to processRefreshToken; both take the client, error and
 * message in that order.
 */
package io.github.bratara.centrifuge;

public final class ClientErrorTask implements Runnable {

    public final int kind;
    public final Client client;
    public final Throwable error;
    public final String message;

    public ClientErrorTask(Client client, Throwable error, String message, int kind) {
        this.kind = kind;
        this.client = client;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Client.processConnectToken(this.client, this.error, this.message);
                break;
            default:
                Client.processRefreshToken(this.client, this.error, this.message);
        }

    }
}
