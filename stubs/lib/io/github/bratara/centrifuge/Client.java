// Stand-in for centrifuge-java's Client: an adapter over the served io.github.centrifugal.centrifuge.Client; each
// static that a task runs performs that operation on the served client or delivers a reply or error to its callback.
package io.github.bratara.centrifuge;

import io.github.centrifugal.centrifuge.ClientInfo;
import io.github.centrifugal.centrifuge.ConnectionTokenEvent;
import io.github.centrifugal.centrifuge.HistoryResult;
import io.github.centrifugal.centrifuge.PresenceResult;
import io.github.centrifugal.centrifuge.PresenceStatsResult;
import io.github.centrifugal.centrifuge.Publication;
import io.github.centrifugal.centrifuge.PublishResult;
import io.github.centrifugal.centrifuge.RPCResult;
import io.github.centrifugal.centrifuge.ReplyError;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.Credentials;
import y6.d0_2;
import y6.g0;
import y6.z_2;

/**
 * Wraps a served centrifuge client, built with a Client$1 that forwards its events to the
 * adapter's listener. The static methods either pass an operation straight to the served client,
 * or turn a reply or failure into the served library's result objects for a callback, or into an
 * ErrorEvent for the listener. Token arrivals are queued on the adapter's single daemon scheduler,
 * which then sets the token on the served client. Refresh steps run on the served client's own
 * executor, which is reached by reflection. That reflection takes the first method declared on the
 * exact class whose name and argument count match, so inherited or overloaded members of the same
 * arity are not told apart.
 */
public class Client {

    final io.github.centrifugal.centrifuge.Client client;
    final io.github.centrifugal.centrifuge.Options options;
    final EventListener listener;
    final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "centrifuge-adapter");
        thread.setDaemon(true);
        return thread;
    });

    public Client(String url, io.github.centrifugal.centrifuge.Options options, EventListener listener) {
        this.options = options;
        this.listener = listener;
        this.client = new io.github.centrifugal.centrifuge.Client(url, options, new Client$1(this));
    }

    public void connect() {
        client.connect();
    }

    public void disconnect() {
        client.disconnect();
    }

    static void runPublish(Client client, String channel, byte[] data, ResultCallback callback) {
        client.client.publish(channel, data, callback);
    }

    static void runRpc(Client client, String channel, byte[] data, ResultCallback callback) {
        client.client.rpc(channel, data, callback);
    }

    static void runPresence(Client client, String channel, ResultCallback callback) {
        client.client.presence(channel, callback);
    }

    static void runPresenceStats(Client client, String channel, ResultCallback callback) {
        client.client.presenceStats(channel, callback);
    }

    static void runHistory(Client client, String channel, HistoryOptions options, ResultCallback callback) {
        client.client.history(channel, options.options, callback);
    }

    static void runSend(Client client, byte[] data, CompletionCallback callback) {
        client.client.send(data, callback);
    }

    /** Sends the payload of a send command; a failure goes to the listener. */
    static void runSendCommand(Client client, Protocol.Command command) {
        client.client.send(command.getSend().getData().toByteArray(), error -> {
            if (error != null) {
                client.listener.onError(client, new ErrorEvent(error));
            }
        });
    }

    static void completeSend(Client client, Protocol.Command command, CompletionCallback callback, Throwable error) {
        callback.onDone(error);
    }

    static void runSetToken(Client client, String token) {
        client.client.setToken(token);
    }

    static void runRemoveSubscription(Client client, String channel) {
        io.github.centrifugal.centrifuge.Subscription subscription = client.client.getSubscription(channel);
        if (subscription != null) {
            client.client.removeSubscription(subscription);
        }
    }

    static void onConnectTokenReceived(Client client, Throwable error, String token) {
        client.scheduler.execute(new ClientErrorTask(client, error, token, 0));
    }

    static void onRefreshTokenReceived(Client client, Throwable error, String token) {
        client.scheduler.execute(new ClientErrorTask(client, error, token, 1));
    }

    /** A new connect token is set and the client connects with it. */
    static void processConnectToken(Client client, Throwable error, String token) {
        if (error != null) {
            client.listener.onError(client, new ErrorEvent(error));
            return;
        }
        client.client.setToken(token);
        client.client.connect();
    }

    /** A refresh token is sent to the server as a refresh; its reply goes to onRefreshResult. */
    static void processRefreshToken(Client client, Throwable error, String token) {
        if (error != null) {
            client.listener.onError(client, new ErrorEvent(error));
            return;
        }
        client.client.setToken(token);
        client.served(() -> invoke(client.client, "refreshSynchronized", token, new ClientRefreshCallback(client, 2)));
    }

    /** Runs a step on the served client's own executor, where it runs its commands. */
    void served(Runnable step) {
        ((ExecutorService) invoke(client, "getExecutor")).execute(step);
    }

    /** Calls a member of a served class that is not public to this package (the adapter lives in another one). */
    static Object invoke(Object target, String name, Object... args) {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return accessible(method).invoke(target instanceof Class ? null : target, args);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(name);
    }

    static void setField(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            accessible(field).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }

    /** An expiring connection asks the token getter for a new token when its ttl runs out. */
    static void onRefreshResult(Client client, Throwable error, Protocol.RefreshResult result) {
        if (error != null) {
            client.listener.onError(client, new ErrorEvent(error));
        } else if (result.getExpires() && client.options.getTokenGetter() != null) {
            client.scheduler.schedule(() -> client.options.getTokenGetter().getConnectionToken(
                new ConnectionTokenEvent(), new ClientRefreshCallback(client, 2)), result.getTtl(), TimeUnit.SECONDS);
        }
    }

    /** Answers a proxy challenge with the proxy credentials of the options, if any. */
    static z_2 authenticateProxy(Client client, g0 route, d0_2 response) {
        String login = client.options.getProxyLogin();
        if (login == null) {
            return null;
        }
        String credentials = Credentials.basic(login, client.options.getProxyPassword());
        return new z_2(response.response.request().newBuilder().header("Proxy-Authorization", credentials).build());
    }

    private static void deliver(ResultCallback callback, Protocol.Reply reply, Object result) {
        if (reply.hasError()) {
            Protocol.Error error = reply.getError();
            callback.onDone(new ReplyError(error.getCode(), error.getMessage(), error.getTemporary()), null);
        } else {
            callback.onDone(null, result);
        }
    }

    // The callbacks get the served library's public results, built from the reply as the served client builds them.
    static void onRpcReply(Client client, Protocol.Command command, ResultCallback callback, Protocol.Reply reply) {
        RPCResult result = new RPCResult();
        result.setData(reply.getRpc().getData().toByteArray());
        deliver(callback, reply, result);
    }

    static void onPublishReply(Client client, Protocol.Command command, ResultCallback callback, Protocol.Reply reply) {
        deliver(callback, reply, new PublishResult());
    }

    static void onHistoryReply(Client client, Protocol.Command command, ResultCallback callback, Protocol.Reply reply) {
        List<Publication> publications = new ArrayList<>();
        for (Protocol.Publication proto : reply.getHistory().getPublicationsList()) {
            Publication publication = new Publication();
            invoke(publication, "setData", (Object) proto.getData().toByteArray());
            invoke(publication, "setOffset", proto.getOffset());
            invoke(publication, "setInfo", clientInfo(proto.getInfo()));
            publications.add(publication);
        }
        HistoryResult result = new HistoryResult();
        result.setPublications(publications);
        invoke(result, "setOffset", reply.getHistory().getOffset());
        invoke(result, "setEpoch", reply.getHistory().getEpoch());
        deliver(callback, reply, result);
    }

    static void onPresenceReply(Client client, Protocol.Command command, ResultCallback callback, Protocol.Reply reply) {
        Map<String, ClientInfo> clients = new HashMap<>();
        for (Map.Entry<String, Protocol.ClientInfo> entry : reply.getPresence().getPresenceMap().entrySet()) {
            clients.put(entry.getKey(), clientInfo(entry.getValue()));
        }
        deliver(callback, reply, new PresenceResult(clients));
    }

    static void onPresenceStatsReply(Client client, Protocol.Command command, ResultCallback callback, Protocol.Reply reply) {
        PresenceStatsResult result = new PresenceStatsResult();
        invoke(result, "setNumClients", reply.getPresenceStats().getNumClients());
        invoke(result, "setNumUsers", reply.getPresenceStats().getNumUsers());
        deliver(callback, reply, result);
    }

    private static ClientInfo clientInfo(Protocol.ClientInfo info) {
        return (ClientInfo) invoke(ClientInfo.class, "fromProtocolClientInfo", info);
    }

    static void onRefreshReply(Client client, Protocol.Command command, ResultCallback callback, Protocol.Reply reply) {
        deliver(callback, reply, reply.getRefresh());
    }

    static void onSubRefreshReply(Client client, Protocol.Command command, ResultCallback callback, Protocol.Reply reply) {
        deliver(callback, reply, reply.getSubRefresh());
    }

    private static Void fail(ResultCallback callback, Throwable error) {
        callback.onDone(error, null);
        return null;
    }

    static Void onRpcError(Client client, Protocol.Command command, ResultCallback callback, Throwable error) {
        return fail(callback, error);
    }

    static Void onPublishError(Client client, Protocol.Command command, ResultCallback callback, Throwable error) {
        return fail(callback, error);
    }

    static Void onHistoryError(Client client, Protocol.Command command, ResultCallback callback, Throwable error) {
        return fail(callback, error);
    }

    static Void onPresenceError(Client client, Protocol.Command command, ResultCallback callback, Throwable error) {
        return fail(callback, error);
    }

    static Void onPresenceStatsError(Client client, Protocol.Command command, ResultCallback callback, Throwable error) {
        return fail(callback, error);
    }

    static Void onRefreshError(Client client, Protocol.Command command, ResultCallback callback, Throwable error) {
        return fail(callback, error);
    }

    static Void onSubRefreshError(Client client, Protocol.Command command, ResultCallback callback, Throwable error) {
        return fail(callback, error);
    }

    private static Void report(Client client, Throwable error) {
        client.listener.onError(client, new ErrorEvent(error));
        return null;
    }

    static Void onConnectError(Client client, Protocol.Command command, Throwable error) {
        return report(client, error);
    }

    static Void onSubscribeError(Client client, Protocol.Command command, Throwable error) {
        return report(client, error);
    }

    static Void onUnsubscribeError(Client client, Protocol.Command command, Throwable error) {
        return report(client, error);
    }

    static void onConnectReply(Client client, Protocol.Command command, Protocol.Reply reply) {
        if (reply.hasError()) {
            Protocol.Error error = reply.getError();
            report(client, new ReplyError(error.getCode(), error.getMessage(), error.getTemporary()));
            return;
        }
        Protocol.ConnectResult result = reply.getConnect();
        client.listener.onConnected(client, new ConnectedEvent(result.getClient(), result.getData().toByteArray()));
    }

    /** The publications a subscribe reply recovered go to the listener in order. */
    static void onSubscribeReply(Client client, Protocol.Command command, Protocol.Reply reply) {
        if (reply.hasError()) {
            Protocol.Error error = reply.getError();
            report(client, new ReplyError(error.getCode(), error.getMessage(), error.getTemporary()));
            return;
        }
        String channel = command.getSubscribe().getChannel();
        for (Protocol.Publication publication : reply.getSubscribe().getPublicationsList()) {
            client.listener.onPublication(client, new ServerPublicationEvent(channel, publication.getData().toByteArray()));
        }
    }
}
