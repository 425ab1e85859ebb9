/*
 * A continuation that holds a Subscription, callback, channel and a kind-specific value, and is
 * handed a Throwable in accept. Kind 0 resumes history with value as its HistoryOptions, and any
 * other kind resumes publish with value as the byte payload.
 */
package io.github.bratara.centrifuge;

public final class SubscriptionHistoryHandler implements r5.a_2 {

    public final int kind;
    public final Subscription subscription;
    public final ResultCallback callback;
    public final String channel;
    public final Object value;

    public SubscriptionHistoryHandler(Subscription subscription, ResultCallback callback, String channel, Object value, int kind) {
        this.kind = kind;
        this.subscription = subscription;
        this.callback = callback;
        this.channel = channel;
        this.value = value;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
case 0:
    // Here the subscription comes before the callback, the reverse of the order that
    // SubscriptionErrorHandler passes to the failure handlers.
    Subscription.onHistoryReady(this.subscription, this.callback, this.channel, (HistoryOptions)this.value, (Throwable)object);
    break;
default:
    Subscription.onPublishReady(this.subscription, this.callback, this.channel, (byte[])this.value, (Throwable)object);
    break;
        }
    }
}
