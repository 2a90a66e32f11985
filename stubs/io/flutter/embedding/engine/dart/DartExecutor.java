// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls. There is no Dart: messages to Dart go to a DartSide set by a test
// harness, and the harness plays Dart -> native calls through the hooks below.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private volatile DartSide dartSide;
    private volatile DartEntrypoint executedEntrypoint;

    /** stand-in hook: Flutter's constructor takes a FlutterJNI and an AssetManager. */
    public DartExecutor() {}

    /** Runs the entrypoint once; a second call is ignored, as in Flutter (which logs a warning). */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (executedEntrypoint == null) {
            executedEntrypoint = dartEntrypoint;
        }
    }

    /** stand-in hook: the entrypoint executeDartEntrypoint ran, or null. */
    public DartEntrypoint getExecutedEntrypoint() {
        return executedEntrypoint;
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Delivers to the DartSide, on the calling thread. With no DartSide the callback gets
     * {"notImplemented"}, as for a channel with no Dart handler.
     */
    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        DartSide side = dartSide;
        if (side == null) {
            if (callback != null) {
                callback.reply(new Object[] {"notImplemented"});
            }
            return;
        }
        side.onMessage(channel, message, callback != null ? callback : reply -> {});
    }

    /** stand-in hook: where messages to Dart go; null restores the default. */
    public void setDartSide(DartSide dartSide) {
        this.dartSide = dartSide;
    }

    /**
     * stand-in hook: a message from Dart to the native handler of channel, run on the calling
     * thread. reply (may be null) gets the handler's answer, or null when no handler is
     * registered, as in Flutter. A second answer throws IllegalStateException, as in Flutter.
     */
    public void sendFromDart(String channel, Object message, BinaryReply reply) {
        AtomicBoolean done = new AtomicBoolean();
        BinaryReply once = answer -> {
            if (done.getAndSet(true)) {
                throw new IllegalStateException("Reply already submitted");
            }
            if (reply != null) {
                reply.reply(answer);
            }
        };
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            once.reply(null);
        } else {
            handler.onMessage(message, once);
        }
    }

    /**
     * stand-in hook: a MethodChannel call from Dart; result (may be null) gets the decoded reply,
     * notImplemented when no handler is registered.
     */
    public void invokeFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        sendFromDart(channel, new MethodCall(method, arguments),
                result == null ? null : reply -> MethodChannel.decodeReply(reply, result));
    }

    /** stand-in hook: Dart starts listening on an EventChannel (its reply is dropped). */
    public void listenFromDart(String channel, Object arguments) {
        sendFromDart(channel, new MethodCall("listen", arguments), null);
    }

    /** stand-in hook: the Dart side, receiving what native code sends to Dart. */
    public interface DartSide {
        /** reply is never null; answering it is optional for messages sent without a callback. */
        void onMessage(String channel, Object message, BinaryMessenger.BinaryReply reply);
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        @Override
        public String toString() {
            return "DartEntrypoint( bundle path: " + pathToBundle + ", function: " + dartEntrypointFunctionName + " )";
        }
    }
}
