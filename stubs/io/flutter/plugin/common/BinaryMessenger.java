// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls. Messages are plain Java objects rather than encoded ByteBuffers.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a message to the Dart side; callback (may be null) receives the Dart reply. */
    void send(String channel, Object message, BinaryReply callback);

    /** Registers the native handler for channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
