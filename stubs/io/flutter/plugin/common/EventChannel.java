// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls. The Dart side sends MethodCall("listen"/"cancel", args); events go
// to it as {"event", value}, {"error", code, message, details} or {"endOfStream"}.
package io.flutter.plugin.common;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves a Dart stream from native code: listen and cancel calls from Dart start and stop the
 * handler, whose sink forwards events until it is cancelled, replaced or ended, much as in
 * Flutter.
 */
public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        AtomicReference<EventSink> activeSink = new AtomicReference<>();
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                // As in Flutter, a second listen first cancels the running stream.
                if (activeSink.getAndSet(null) != null) {
                    try {
                        handler.onCancel(null);
                    } catch (RuntimeException ignored) {
                        // Flutter only logs this.
                    }
                }
                try {
                    EventSink sink = new SinkImpl(activeSink);
                    activeSink.set(sink);
                    handler.onListen(call.arguments, sink);
                    reply.reply(new Object[] {"success", null});
                } catch (RuntimeException e) {
                    activeSink.set(null);
                    reply.reply(new Object[] {"error", "error", e.getMessage(), null});
                }
            } else if ("cancel".equals(call.method)) {
                if (activeSink.getAndSet(null) != null) {
                    try {
                        handler.onCancel(call.arguments);
                        reply.reply(new Object[] {"success", null});
                    } catch (RuntimeException e) {
                        reply.reply(new Object[] {"error", "error", e.getMessage(), null});
                    }
                } else {
                    reply.reply(new Object[] {"error", "error", "No active stream to cancel", null});
                }
            } else {
                reply.reply(null);
            }
        });
    }

    /** Drops everything once cancelled, replaced or ended, as Flutter's sink does. */
    private final class SinkImpl implements EventSink {
        private final AtomicReference<EventSink> activeSink;
        private volatile boolean ended;

        SinkImpl(AtomicReference<EventSink> activeSink) {
            this.activeSink = activeSink;
        }

        private boolean live() {
            return !ended && activeSink.get() == this;
        }

        @Override
        public void success(Object event) {
            if (live()) {
                messenger.send(name, new Object[] {"event", event}, null);
            }
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            if (live()) {
                messenger.send(name, new Object[] {"error", errorCode, errorMessage, errorDetails}, null);
            }
        }

        @Override
        public void endOfStream() {
            if (live()) {
                ended = true;
                // Flutter ends a stream by sending a null message; here the end has its own
                // envelope.
                messenger.send(name, new Object[] {"endOfStream"}, null);
            }
        }
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
