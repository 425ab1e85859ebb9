/*
 * Routes the outcome of a Subscription channel operation to static Subscription handlers. Each
 * handler receives callback, subscription and channel, followed by the Throwable.
 */
package io.github.bratara.centrifuge;

public final class SubscriptionErrorHandler implements r5.b_2, r5.a_2 {

    public final int kind;
    public final Subscription subscription;
    public final ResultCallback callback;
    public final String channel;

    /**
     * a and accept use different kind values. a takes 0 for publish, 2 for history, 4 for
     * presence, and otherwise presence stats. accept takes 1 for presence and otherwise presence
     * stats.
     */
    public SubscriptionErrorHandler(Subscription subscription, ResultCallback callback, String channel, int kind) {
        this.kind = kind;
        this.subscription = subscription;
        this.callback = callback;
        this.channel = channel;
    }

    /**
     * Fills the same fields as the first constructor, with channel and callback swapped in the
     * parameter list; the same values give equal state.
     */
    public SubscriptionErrorHandler(Subscription subscription, String channel, ResultCallback callback, int kind) {
        this.kind = kind;
        this.subscription = subscription;
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public Void a(Throwable error) {
        switch (kind) {
            case 0:
                return Subscription.onPublishFailed(this.callback, this.subscription, this.channel, error);
            case 2:
                return Subscription.onHistoryFailed(this.callback, this.subscription, this.channel, error);
            case 4:
                return Subscription.onPresenceFailed(this.callback, this.subscription, this.channel, error);
            default:
                return Subscription.onPresenceStatsFailed(this.callback, this.subscription, this.channel, error);
        }
    }

    @Override
    public void accept(Object object) {
        // The cast happens before the switch, so a non-null value that is not a Throwable throws
        // ClassCastException whatever kind is. An instance built with kind 0 sends any accept call
        // to onPresenceStatsReady.
        Throwable error = (Throwable)object;
        switch (kind) {
            case 1:
                Subscription.onPresenceReady(this.callback, this.subscription, this.channel, error);
                break;
            default:
                Subscription.onPresenceStatsReady(this.callback, this.subscription, this.channel, error);
        }

        }
    }
