/*
 * A Runnable that holds up to three untyped values. When run, it casts them for one of five
 * Client$1, Client or Subscription calls chosen by kind.
 */
package io.github.bratara.centrifuge;

import y6.d0_2;

public final class SubscriptionTask implements Runnable {
    public final int kind;
    public final Object value;
    public final Object p2;
    public final Object p1;
    /**
     * A shortcut for kind 3: the error goes to p2 and the channel to p1, which is how case 3 reads
     * them.
     */
    public SubscriptionTask(Subscription subscription, Throwable error, String channel) {
        kind = 3;
        value = subscription;
        p2 = error;
        p1 = channel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Client$1.processFailure((Client$1)this.value, (d0_2)this.p1, (Throwable)this.p2);
                break;
            case 1:
                Client.runSend((Client)this.value, (byte[])this.p1, (CompletionCallback)this.p2);
                break;
            case 2:
                Subscription.runPublish((Subscription)this.value, (byte[])this.p1, (ResultCallback)this.p2);
                break;
            case 3:
                // This is the only case that passes p2 ahead of p1.
                Subscription.processToken((Subscription)this.value, (Throwable)this.p2, (String)this.p1);
                break;
            default:
                // Kind 4 and any value outside 0 to 3 run a history request with p1 as options and
                // p2 as the callback.
                Subscription.runHistory((Subscription)this.value, (HistoryOptions)this.p1, (ResultCallback)this.p2);
        }

    }

    /**
     * Takes p1 before p2. For kind 3 the error must therefore go in the p2 position, as the
     * shortcut constructor does.
     */
    public SubscriptionTask(Object value, Object p1, Object p2, int kind) {
        this.kind = kind;
        this.value = value;
        this.p1 = p1;
        this.p2 = p2;
    }
}
