package vm;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the request and its builder. Unset strings read as empty and the page
 * size as zero. Each bytes getter returns the UTF-8 encoding of its string.
 */
public interface ListOperationsRequestOrBuilder extends MessageLiteOrBuilder {

    /**
     * <code>string filter = 1;</code>
     *
     * @return The filter.
     */
    String getFilter();

    /**
     * <code>string filter = 1;</code>
     *
     * @return The bytes for filter.
     */
    com.google.protobuf.ByteString getFilterBytes();

    /**
     * <code>int32 page_size = 2;</code>
     *
     * @return The pageSize.
     */
    int getPageSize();

    /**
     * <code>string page_token = 3;</code>
     *
     * @return The pageToken.
     */
    String getPageToken();

    /**
     * <code>string page_token = 3;</code>
     *
     * @return The bytes for pageToken.
     */
    com.google.protobuf.ByteString getPageTokenBytes();

    /**
     * <code>string name = 4;</code>
     *
     * @return The name.
     */
    String getName();

    /**
     * <code>string name = 4;</code>
     *
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString getNameBytes();
}
