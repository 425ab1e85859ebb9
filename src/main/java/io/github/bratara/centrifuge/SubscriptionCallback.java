/*
 * Lets one object act as a Subscription's TokenCallback and ResultCallback, or as a y6.m_2 whose a
 * forwards to Dns.resolve. Done and onDone cast owner to Subscription, while a casts it to Dns, so
 * each instance is usable only in the roles its owner type fits.
 */
package io.github.bratara.centrifuge;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

import java.util.List;

import y6.m_2;

public final class SubscriptionCallback implements TokenCallback, ResultCallback, m_2 {

    public final int kind;
    public final Object owner;

    public SubscriptionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }


    // TokenCallback implementation.
    @Override
    public void Done(Throwable error, String data) {
        // Only Done reads kind: 0 goes to onTokenReceived and any other value goes to
        // onRefreshTokenReceived.
        switch (kind) {
            case 0:
                Subscription.onTokenReceived((Subscription)this.owner, error, data);
                break;
            default:
                Subscription.onRefreshTokenReceived((Subscription)this.owner, error, data);
        }
    }

    // Host resolution delegated to the owner Dns.
    @Override
    public List a(String hostname) {
        return ((Dns)this.owner).resolve(hostname);
    }

    @Override
    public void onDone(Throwable error, Object result) {
        // Runs the same way whatever kind holds; result must be a Protocol.SubRefreshResult or
        // null.
        Subscription.onRefreshResult((Subscription)this.owner, error, (Protocol.SubRefreshResult)result);
    }
}
