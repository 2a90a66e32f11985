package vm;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both NamedValue and its Builder; name starts as an empty string.
 */
public interface NamedValueOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     */
    String getName();

    /**
     * <code>string name = 1;</code>
     */
    com.google.protobuf.ByteString
    getNameBytes();
}
