/*
 * A Runnable that performs one step on its target, chosen by kind. Kinds 0 to 2 call instance
 * methods on a Subscription and 3 to 5 call static Subscription handlers. Any other kind treats
 * the target as a Client$1 and calls processOpen.
 */
package io.github.bratara.centrifuge;

public final class SubscriptionActionTask implements Runnable {

    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch throws ClassCastException in run.
     */
    public final Object target;

    public SubscriptionActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Subscription)this.target).sendRefresh();
                break;
            case 1:
                ((Subscription)this.target).startResubscribing();
                break;
            case 2:
                ((Subscription)this.target).sendSubscribe();
                break;
            case 3:
                Subscription.processUnsubscribe((Subscription)this.target);
                break;
            case 4:
                Subscription.processSubscribe((Subscription)this.target);
                break;
            case 5:
                Subscription.processRefreshTimeout((Subscription)this.target);
                break;
            default:
                Client$1.processOpen((Client$1)this.target);
        }

    }
}
