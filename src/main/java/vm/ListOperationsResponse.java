package vm;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

/**
 * Response message carrying a page of operations and the token of the next page.
 */
public final class ListOperationsResponse extends GeneratedMessageLite<ListOperationsResponse, ListOperationsResponse.Builder> implements ListOperationsResponseOrBuilder {
    public ListOperationsResponse() {
        operations_ = emptyProtobufList();
        nextPageToken_ = "";
    }


    public static final int OPERATIONS_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    private static final ListOperationsResponse DEFAULT_INSTANCE;
    private static volatile Parser<ListOperationsResponse> PARSER;
    private Internal.ProtobufList<Operation> operations_;
    private String nextPageToken_;

    public static ListOperationsResponse.Builder newBuilder() {
        return (ListOperationsResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListOperationsResponse.Builder newBuilder(ListOperationsResponse prototype) {
        return (ListOperationsResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListOperationsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListOperationsResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListOperationsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListOperationsResponse parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListOperationsResponse parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListOperationsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListOperationsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListOperationsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListOperationsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ListOperationsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    @Override
    public java.util.List<Operation> getOperationsList() {
        return this.operations_;
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    public java.util.List<? extends OperationOrBuilder> getOperationsOrBuilderList() {
        return this.operations_;
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    @Override
    public int getOperationsCount() {
        return this.operations_.size();
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    @Override
    public Operation getOperations(int index) {
        return this.operations_.get(index);
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    public OperationOrBuilder getOperationsOrBuilder(int index) {
        return this.operations_.get(index);
    }

    /**
     * Replaces the operations list with a mutable copy when it cannot be modified.
     */
    private void ensureOperationsIsMutable() {
        Internal.ProtobufList<Operation> tmp = this.operations_;
        if (!tmp.isModifiable())
            this.operations_ = GeneratedMessageLite.mutableCopy(tmp);

    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    private void setOperation(int index, Operation value) {
        value.getClass();
        this.ensureOperationsIsMutable();
        this.operations_.set(index, value);
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    private void addOperation(Operation value) {
        value.getClass();
        this.ensureOperationsIsMutable();
        this.operations_.add(value);
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    private void addAllOperations(Iterable<? extends Operation> values) {
        this.ensureOperationsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.operations_);
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    private void clearOperations() {
        this.operations_ = emptyProtobufList();
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    private void removeOperation(int index) {
        this.ensureOperationsIsMutable();
        this.operations_.remove(index);
    }

    /**
     * <code>repeated Operation operations = 1;</code>
     */
    private void insertOperation(int index, Operation value) {
        value.getClass();
        this.ensureOperationsIsMutable();
        this.operations_.add(index, value);
    }

    /**
     * <code>string next_page_token = 2;</code>
     *
     * @return The nextPageToken.
     */
    @Override
    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    /**
     * <code>string next_page_token = 2;</code>
     *
     * @return The bytes for nextPageToken.
     */
    @Override
    public com.google.protobuf.ByteString getNextPageTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.nextPageToken_);
    }

    /**
     * <code>string next_page_token = 2;</code>
     *
     * @param value The nextPageToken to set.
     */
    private void setNextPageToken(String value) {
        value.getClass();
        this.nextPageToken_ = value;
    }

    /**
     * <code>string next_page_token = 2;</code>
     */
    private void clearNextPageToken() {
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    /**
     * <code>string next_page_token = 2;</code>
     *
     * @param value The bytes for nextPageToken to set.
     */
    private void setNextPageTokenBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nextPageToken_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListOperationsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "operations_",
                        Operation.class,
                        "nextPageToken_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ListOperationsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListOperationsResponse.class) {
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
        ListOperationsResponse defaultInstance = new ListOperationsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListOperationsResponse.class, defaultInstance);
    }

    /**
     * Builder for {@link ListOperationsResponse}.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ListOperationsResponse, Builder> implements ListOperationsResponseOrBuilder {
        // Construct using vm.ListOperationsResponse.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated Operation operations = 1;</code>
         */
        @Override
        public java.util.List<Operation> getOperationsList() {
            return java.util.Collections.unmodifiableList(this.instance.getOperationsList());
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        @Override
        public int getOperationsCount() {
            return this.instance.getOperationsCount();
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        @Override
        public Operation getOperations(int index) {
            return this.instance.getOperations(index);
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        public Builder setOperation(int index, Operation value) {
            this.copyOnWrite();
            this.instance.setOperation(index, value);
            return this;
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        public Builder setOperation(int index, Operation.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.setOperation(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        public Builder addOperation(Operation value) {
            this.copyOnWrite();
            this.instance.addOperation(value);
            return this;
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        public Builder addOperation(Operation.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.addOperation(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        public Builder addOperation(int index, Operation value) {
            this.copyOnWrite();
            this.instance.insertOperation(index, value);
            return this;
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        public Builder insertOperationBuilder(int index, Operation.Builder builderForValue) {
            this.copyOnWrite();
            this.instance.insertOperation(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        public Builder addAllOperations(java.lang.Iterable<? extends Operation> values) {
            this.copyOnWrite();
            this.instance.addAllOperations(values);
            return this;
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        public Builder clearOperations() {
            this.copyOnWrite();
            this.instance.clearOperations();
            return this;
        }

        /**
         * <code>repeated Operation operations = 1;</code>
         */
        public Builder removeOperation(int index) {
            this.copyOnWrite();
            this.instance.removeOperation(index);
            return this;
        }

        /**
         * <code>string next_page_token = 2;</code>
         *
         * @return The nextPageToken.
         */
        @Override
        public String getNextPageToken() {
            return this.instance.getNextPageToken();
        }

        /**
         * <code>string next_page_token = 2;</code>
         *
         * @return The bytes for nextPageToken.
         */
        @Override
        public com.google.protobuf.ByteString getNextPageTokenBytes() {
            return this.instance.getNextPageTokenBytes();
        }

        /**
         * <code>string next_page_token = 2;</code>
         *
         * @param value The nextPageToken to set.
         * @return This builder for chaining.
         */
        public Builder setNextPageToken(String value) {
            this.copyOnWrite();
            this.instance.setNextPageToken(value);
            return this;
        }

        /**
         * <code>string next_page_token = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNextPageToken() {
            this.copyOnWrite();
            this.instance.clearNextPageToken();
            return this;
        }

        /**
         * <code>string next_page_token = 2;</code>
         *
         * @param value The bytes for nextPageToken to set.
         * @return This builder for chaining.
         */
        public Builder setNextPageTokenBytes(com.google.protobuf.ByteString value) {
            this.copyOnWrite();
            this.instance.setNextPageTokenBytes(value);
            return this;
        }
    }
}
