package vm;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Request message carrying a filter, a page size, a page token and a name.
 */
public final class ListOperationsRequest extends GeneratedMessageLite<ListOperationsRequest, ListOperationsRequest.Builder> implements ListOperationsRequestOrBuilder {
    public ListOperationsRequest() {
        name_ = "";
        filter_ = "";
        pageToken_ = "";
    }

    public static final int FILTER_FIELD_NUMBER = 1;
    public static final int PAGE_SIZE_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 3;
    private static final ListOperationsRequest DEFAULT_INSTANCE;
    private static volatile Parser<ListOperationsRequest> PARSER;
    private int pageSize_;
    private String name_;
    private String filter_;
    private String pageToken_;

    public static ListOperationsRequest.Builder newBuilder() {
        return (ListOperationsRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListOperationsRequest.Builder newBuilder(ListOperationsRequest prototype) {
        return (ListOperationsRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListOperationsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListOperationsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListOperationsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListOperationsRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListOperationsRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListOperationsRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListOperationsRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListOperationsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListOperationsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListOperationsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListOperationsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListOperationsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListOperationsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ListOperationsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>string filter = 1;</code>
     *
     * @return The filter.
     */
    public String getFilter() {
        return this.filter_;
    }

    /**
     * <code>string filter = 1;</code>
     *
     * @return The bytes for filter.
     */
    public com.google.protobuf.ByteString getFilterBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.filter_);
    }

    /**
     * <code>string filter = 1;</code>
     *
     * @param value The filter to set.
     */
    private void setFilter(String value) {
        value.getClass();
        this.filter_ = value;
    }

    /**
     * <code>string filter = 1;</code>
     */
    private void clearFilter() {
        this.filter_ = getDefaultInstance().getFilter();
    }

    /**
     * <code>string filter = 1;</code>
     *
     * @param value The bytes for filter to set.
     */
    private void setFilterBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.filter_ = value.toStringUtf8();
    }

    /**
     * <code>int32 page_size = 2;</code>
     *
     * @return The pageSize.
     */
    public int getPageSize() {
        return this.pageSize_;
    }

    /**
     * <code>int32 page_size = 2;</code>
     *
     * @param value The pageSize to set.
     */
    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    /**
     * <code>int32 page_size = 2;</code>
     */
    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    /**
     * <code>string page_token = 3;</code>
     *
     * @return The pageToken.
     */
    public String getPageToken() {
        return this.pageToken_;
    }

    /**
     * <code>string page_token = 3;</code>
     *
     * @return The bytes for pageToken.
     */
    public com.google.protobuf.ByteString getPageTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.pageToken_);
    }

    /**
     * <code>string page_token = 3;</code>
     *
     * @param value The pageToken to set.
     */
    private void setPageToken(String value) {
        value.getClass();
        this.pageToken_ = value;
    }

    /**
     * <code>string page_token = 3;</code>
     */
    private void clearPageToken() {
        this.pageToken_ = getDefaultInstance().getPageToken();
    }

    /**
     * <code>string page_token = 3;</code>
     *
     * @param value The bytes for pageToken to set.
     */
    private void setPageTokenBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pageToken_ = value.toStringUtf8();
    }

    /**
     * <code>string name = 4;</code>
     *
     * @return The name.
     */
    public String getName() {
        return this.name_;
    }

    /**
     * <code>string name = 4;</code>
     *
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.name_);
    }

    /**
     * <code>string name = 4;</code>
     *
     * @param value The name to set.
     */
    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    /**
     * <code>string name = 4;</code>
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 4;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListOperationsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "filter_",
                        "pageSize_",
                        "pageToken_",
                        "name_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0004\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ListOperationsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListOperationsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ListOperationsRequest defaultInstance = new ListOperationsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListOperationsRequest.class, defaultInstance);
    }

    /**
     * Builder for {@link ListOperationsRequest}.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ListOperationsRequest, Builder> implements ListOperationsRequestOrBuilder {
        // Construct using vm.ListOperationsRequest.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string filter = 1;</code>
         *
         * @return The filter.
         */
        @Override
        public String getFilter() {
            return this.instance.getFilter();
        }

        /**
         * <code>string filter = 1;</code>
         *
         * @return The bytes for filter.
         */
        @Override
        public com.google.protobuf.ByteString getFilterBytes() {
            return this.instance.getFilterBytes();
        }

        /**
         * <code>string filter = 1;</code>
         *
         * @param value The filter to set.
         * @return This builder for chaining.
         */
        public Builder setFilter(String value) {
            this.copyOnWrite();
            this.instance.setFilter(value);
            return this;
        }

        /**
         * <code>string filter = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFilter() {
            this.copyOnWrite();
            this.instance.clearFilter();
            return this;
        }

        /**
         * <code>string filter = 1;</code>
         *
         * @param value The bytes for filter to set.
         * @return This builder for chaining.
         */
        public Builder setFilterBytes(com.google.protobuf.ByteString value) {
            this.copyOnWrite();
            this.instance.setFilterBytes(value);
            return this;
        }

        /**
         * <code>int32 page_size = 2;</code>
         *
         * @return The pageSize.
         */
        @Override
        public int getPageSize() {
            return this.instance.getPageSize();
        }

        /**
         * <code>int32 page_size = 2;</code>
         *
         * @param value The pageSize to set.
         * @return This builder for chaining.
         */
        public Builder setPageSize(int value) {
            this.copyOnWrite();
            this.instance.setPageSize(value);
            return this;
        }

        /**
         * <code>int32 page_size = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPageSize() {
            this.copyOnWrite();
            this.instance.clearPageSize();
            return this;
        }

        /**
         * <code>string page_token = 3;</code>
         *
         * @return The pageToken.
         */
        @Override
        public String getPageToken() {
            return this.instance.getPageToken();
        }

        /**
         * <code>string page_token = 3;</code>
         *
         * @return The bytes for pageToken.
         */
        @Override
        public com.google.protobuf.ByteString getPageTokenBytes() {
            return this.instance.getPageTokenBytes();
        }

        /**
         * <code>string page_token = 3;</code>
         *
         * @param value The pageToken to set.
         * @return This builder for chaining.
         */
        public Builder setPageToken(String value) {
            this.copyOnWrite();
            this.instance.setPageToken(value);
            return this;
        }

        /**
         * <code>string page_token = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPageToken() {
            this.copyOnWrite();
            this.instance.clearPageToken();
            return this;
        }

        /**
         * <code>string page_token = 3;</code>
         *
         * @param value The bytes for pageToken to set.
         * @return This builder for chaining.
         */
        public Builder setPageTokenBytes(com.google.protobuf.ByteString value) {
            this.copyOnWrite();
            this.instance.setPageTokenBytes(value);
            return this;
        }

        /**
         * <code>string name = 4;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return this.instance.getName();
        }

        /**
         * <code>string name = 4;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public com.google.protobuf.ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        /**
         * <code>string name = 4;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(String value) {
            this.copyOnWrite();
            this.instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            this.copyOnWrite();
            this.instance.clearName();
            return this;
        }

        /**
         * <code>string name = 4;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(com.google.protobuf.ByteString value) {
            this.copyOnWrite();
            this.instance.setNameBytes(value);
            return this;
        }
    }
}
