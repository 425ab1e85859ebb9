/*
 * Starts a presence query for a Subscription later. Kind 0 runs runPresence and any other kind
 * runs runPresenceStats, each given the subscription and the stored callback.
 */
package io.github.bratara.centrifuge;

public final class SubscriptionRunnable implements Runnable {

    public final int kind;
    public final Subscription subscription;
    public final ResultCallback callback;

    public SubscriptionRunnable(Subscription subscription, ResultCallback callback, int kind) {
        this.kind = kind;
        this.subscription = subscription;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Subscription.runPresence(this.subscription, this.callback);
                break;
            default:
                Subscription.runPresenceStats(this.subscription, this.callback);
        }
    }
}
