package vm;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the response and its builder. Only the builder wraps the operations list as
 * unmodifiable. A new response has no operations and an empty next token.
 */
public interface ListOperationsResponseOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    java.util.List<Operation> getOperationsList();

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    Operation getOperations(int index);

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    int getOperationsCount();

    /**
     * <code>string next_page_token = 2;</code>
     *
     * @return The nextPageToken.
     */
    String getNextPageToken();

    /**
     * <code>string next_page_token = 2;</code>
     *
     * @return The bytes for nextPageToken.
     */
    com.google.protobuf.ByteString getNextPageTokenBytes();
}
