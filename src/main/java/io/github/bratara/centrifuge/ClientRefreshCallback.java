/*
 * Lets one object serve as a Client's TokenCallback, y6.b_2 and ResultCallback. Each method
 * forwards to a static Client handler with the stored client as its first argument.
 */
package io.github.bratara.centrifuge;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

import y6.d0_2;
import y6.g0;
import y6.z_2;

// Token, authentication and refresh callbacks of a Client, selected by kind.
public final class ClientRefreshCallback implements ResultCallback, y6.b_2, TokenCallback {

    public final int kind;
    public final Client client;

    public ClientRefreshCallback(Client client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void Done(Throwable e, String token) {
        // Only Done reads kind: 2 is a refresh token, and every other value, 0 and 1 included, is
        // handled as a connect token.
        switch (kind) {
            case 2:
                Client.onRefreshTokenReceived(client, e, token);
                break;
default:
    Client.onConnectTokenReceived(client, e, token);
    break;
        }
    }

    @Override
    public z_2 b(g0 connectionInfo, d0_2 clientRequest) {
        return Client.authenticateProxy(client, connectionInfo, clientRequest);
    }

    @Override
    public void onDone(Throwable e, Object result) {
        // Runs the same way for any kind. A non-null result of a type other than
        // Protocol.RefreshResult throws ClassCastException.
        Client.onRefreshResult(client, e, (Protocol.RefreshResult) result);
    }
}
