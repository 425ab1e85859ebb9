// Stand-in for centrifuge-java's Subscription: an adapter over a served io.github.centrifugal.centrifuge.Subscription
// of the adapter's Client; each static that a task runs performs that operation or delivers its result or error.
package io.github.bratara.centrifuge;

import io.github.centrifugal.centrifuge.SubscriptionState;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a served subscription that belongs to the adapter's Client. Each static method either
 * forwards an operation to it or, once a readiness callback reports no error, runs that operation
 * on the client's served client for the channel, and any error goes straight to the callback.
 * Token arrivals are queued on the client's scheduler and then handled on the served executor,
 * where the token is written into the subscription's "token" field. It is sent as a sub-refresh if
 * the subscription is subscribed and as a subscribe otherwise. An expiring result schedules
 * another refresh after its ttl in seconds.
 */
public class Subscription {

    final Client client;
    final io.github.centrifugal.centrifuge.Subscription subscription;

    public Subscription(Client client, io.github.centrifugal.centrifuge.Subscription subscription) {
        this.client = client;
        this.subscription = subscription;
    }

    // The served subscription asks its token getter for a fresh token and sends it in a sub-refresh.
    void sendRefresh() {
        Client.invoke(subscription, "sendRefresh");
    }

    // The served subscription sends a subscribe again; the server keeps it subscribed.
    void startResubscribing() {
        Client.invoke(subscription, "startResubscribing");
    }

    void sendSubscribe() {
        subscription.subscribe();
    }

    static void processSubscribe(Subscription subscription) {
        subscription.sendSubscribe();
    }

    static void processUnsubscribe(Subscription subscription) {
        subscription.subscription.unsubscribe();
    }

    static void processRefreshTimeout(Subscription subscription) {
        subscription.sendRefresh();
    }

    static void onTokenReceived(Subscription subscription, Throwable error, String token) {
        subscription.client.scheduler.execute(new SubscriptionTask(subscription, error, token));
    }

    static void onRefreshTokenReceived(Subscription subscription, Throwable error, String token) {
        subscription.client.scheduler.execute(new SubscriptionTask(subscription, error, token));
    }

    /**
     * A token error goes to the client's listener; a token goes into a sub-refresh of a subscribed subscription,
     * else into the subscribe that follows.
     */
    static void processToken(Subscription subscription, Throwable error, String token) {
        if (error != null) {
            subscription.client.listener.onError(subscription.client, new ErrorEvent(error));
            return;
        }
        subscription.client.served(() -> {
            Client.setField(subscription.subscription, "token", token);
            if (subscription.subscription.getState() == SubscriptionState.SUBSCRIBED) {
                Client.invoke(subscription.client.client, "subRefreshSynchronized",
                    subscription.subscription.getChannel(), token, new SubscriptionCallback(1, subscription));
            } else {
                Client.invoke(subscription.subscription, "sendSubscribe");
            }
        });
    }

    /** An expiring subscription is refreshed when its ttl runs out. */
    static void onRefreshResult(Subscription subscription, Throwable error, Protocol.SubRefreshResult result) {
        if (error != null) {
            subscription.client.listener.onError(subscription.client, new ErrorEvent(error));
        } else if (result.getExpires()) {
            subscription.client.scheduler.schedule(
                new SubscriptionActionTask(5, subscription), result.getTtl(), TimeUnit.SECONDS);
        }
    }

    static void runPublish(Subscription subscription, byte[] data, ResultCallback callback) {
        subscription.subscription.publish(data, callback);
    }

    static void runHistory(Subscription subscription, HistoryOptions options, ResultCallback callback) {
        subscription.subscription.history(options.options, callback);
    }

    static void runPresence(Subscription subscription, ResultCallback callback) {
        subscription.subscription.presence(callback);
    }

    static void runPresenceStats(Subscription subscription, ResultCallback callback) {
        subscription.subscription.presenceStats(callback);
    }

    // Once the subscription is ready (error null), the operation runs on the client for its channel.
    static void onPublishReady(Subscription subscription, ResultCallback callback, String channel, byte[] data, Throwable error) {
        if (error != null) {
            callback.onDone(error, null);
        } else {
            subscription.client.client.publish(channel, data, callback);
        }
    }

    static void onHistoryReady(Subscription subscription, ResultCallback callback, String channel, HistoryOptions options, Throwable error) {
        if (error != null) {
            callback.onDone(error, null);
        } else {
            subscription.client.client.history(channel, options.options, callback);
        }
    }

    static void onPresenceReady(ResultCallback callback, Subscription subscription, String channel, Throwable error) {
        if (error != null) {
            callback.onDone(error, null);
        } else {
            subscription.client.client.presence(channel, callback);
        }
    }

    static void onPresenceStatsReady(ResultCallback callback, Subscription subscription, String channel, Throwable error) {
        if (error != null) {
            callback.onDone(error, null);
        } else {
            subscription.client.client.presenceStats(channel, callback);
        }
    }

    private static Void fail(ResultCallback callback, Throwable error) {
        callback.onDone(error, null);
        return null;
    }

    static Void onPublishFailed(ResultCallback callback, Subscription subscription, String channel, Throwable error) {
        return fail(callback, error);
    }

    static Void onHistoryFailed(ResultCallback callback, Subscription subscription, String channel, Throwable error) {
        return fail(callback, error);
    }

    static Void onPresenceFailed(ResultCallback callback, Subscription subscription, String channel, Throwable error) {
        return fail(callback, error);
    }

    static Void onPresenceStatsFailed(ResultCallback callback, Subscription subscription, String channel, Throwable error) {
        return fail(callback, error);
    }
}
