// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls. Replies are Object[] envelopes instead of codec-encoded bytes:
// {"success", value}, {"error", code, message, details} or {"notImplemented"}.
package io.flutter.plugin.common;

import java.util.Arrays;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, arguments),
                callback == null ? null : reply -> decodeReply(reply, callback));
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            if (!(message instanceof MethodCall)) {
                throw new IllegalArgumentException("Expected a MethodCall on " + name + ", got " + message);
            }
            try {
                handler.onMethodCall((MethodCall) message, new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(new Object[] {"success", result});
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(new Object[] {"error", errorCode, errorMessage, errorDetails});
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(new Object[] {"notImplemented"});
                    }
                });
            } catch (RuntimeException e) {
                // Flutter answers a throwing handler with an "error" envelope.
                reply.reply(new Object[] {"error", "error", e.toString(), null});
            }
        });
    }

    /**
     * stand-in hook: hands a reply envelope to result. A null reply (no handler on the other side)
     * reads as notImplemented, as in Flutter.
     */
    public static void decodeReply(Object reply, Result result) {
        if (reply == null) {
            result.notImplemented();
            return;
        }
        if (reply instanceof Object[]) {
            Object[] envelope = (Object[]) reply;
            if (envelope.length == 2 && "success".equals(envelope[0])) {
                result.success(envelope[1]);
                return;
            }
            if (envelope.length == 4 && "error".equals(envelope[0])) {
                result.error((String) envelope[1], (String) envelope[2], envelope[3]);
                return;
            }
            if (envelope.length == 1 && "notImplemented".equals(envelope[0])) {
                result.notImplemented();
                return;
            }
        }
        throw new IllegalArgumentException("Not a method reply envelope: "
                + (reply instanceof Object[] ? Arrays.deepToString((Object[]) reply) : reply));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
