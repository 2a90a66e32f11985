package app.message;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class ServingRequest extends GeneratedMessageLite<ServingRequest, ServingRequest.Builder> implements ServingRequestOrBuilder {
    private static final ServingRequest DEFAULT_INSTANCE;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    public static final int SERVING_DATA_FIELD_NUMBER = 2;
    private static volatile Parser<ServingRequest> PARSER;
    private String requestId_;
    private String servingData_;

    public static final class Builder extends GeneratedMessageLite.Builder<ServingRequest, ServingRequest.Builder> implements ServingRequestOrBuilder {
        public Builder() {
            super(ServingRequest.builderDefaultInstance());
        }

        public Builder clearRequestId() {
            copyOnWrite();
            ServingRequest.clearRequestIdOf(this.instance);
            return this;
        }

        public Builder clearServingData() {
            copyOnWrite();
            ServingRequest.clearServingDataOf(this.instance);
            return this;
        }

        public Builder setRequestId(String str) {
            copyOnWrite();
            ServingRequest.setRequestIdOf(this.instance, str);
            return this;
        }

        public Builder setRequestIdBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ServingRequest.setRequestIdBytesOf(this.instance, bytes);
            return this;
        }

        public Builder setServingData(String str) {
            copyOnWrite();
            ServingRequest.setServingDataOf(this.instance, str);
            return this;
        }

        public Builder setServingDataBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ServingRequest.setServingDataBytesOf(this.instance, bytes);
            return this;
        }

        @Override // app.message.ServingRequestOrBuilder
        public com.google.protobuf.ByteString getRequestIdBytes() {
            return this.instance.getRequestIdBytes();
        }

        @Override // app.message.ServingRequestOrBuilder
        public String getRequestId() {
            return this.instance.getRequestId();
        }

        @Override // app.message.ServingRequestOrBuilder
        public com.google.protobuf.ByteString getServingDataBytes() {
            return this.instance.getServingDataBytes();
        }

        @Override // app.message.ServingRequestOrBuilder
        public String getServingData() {
            return this.instance.getServingData();
        }
    }

    static {
        ServingRequest serving_request = new ServingRequest();
        DEFAULT_INSTANCE = serving_request;
        GeneratedMessageLite.registerDefaultInstance(ServingRequest.class, serving_request);
    }

    public ServingRequest() {
        String str = "";
        this.requestId_ = str;
        this.servingData_ = str;
    }

    // Static entry points through which the builder reaches the message.
    public static ServingRequest builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static void setRequestIdOf(ServingRequest serving_request, String str) {
        serving_request.setRequestId(str);
    }

    private static void clearRequestIdOf(ServingRequest serving_request) {
        serving_request.clearRequestId();
    }

    private static void setRequestIdBytesOf(ServingRequest serving_request, com.google.protobuf.ByteString bytes) {
        serving_request.setRequestIdBytes(bytes);
    }

    private static void clearServingDataOf(ServingRequest serving_request) {
        serving_request.clearServingData();
    }

    private static void setServingDataOf(ServingRequest serving_request, String str) {
        serving_request.setServingData(str);
    }

    private static void setServingDataBytesOf(ServingRequest serving_request, com.google.protobuf.ByteString bytes) {
        serving_request.setServingDataBytes(bytes);
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearServingData() {
        this.servingData_ = getDefaultInstance().getServingData();
    }

    public static ServingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ServingRequest serving_request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(serving_request);
    }

    public static ServingRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServingRequest parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ServingRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ServingRequest parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ServingRequest parseFrom(com.google.protobuf.ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ServingRequest parseFrom(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ServingRequest parseFrom(com.google.protobuf.CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ServingRequest parseFrom(com.google.protobuf.CodedInputStream codedInput, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ServingRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServingRequest parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ServingRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ServingRequest parseFrom(byte[] bArr, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<ServingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void setRequestIdBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.requestId_ = bytes.toStringUtf8();
    }

    private void setServingData(String str) {
        str.getClass();
        this.servingData_ = str;
    }

    private void setServingDataBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.servingData_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ServingRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout: requestId_ (1) and servingData_ (2), both UTF-8 checked strings.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"requestId_", "servingData_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ServingRequest> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ServingRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // app.message.ServingRequestOrBuilder
    public String getRequestId() {
        return this.requestId_;
    }

    @Override // app.message.ServingRequestOrBuilder
    public com.google.protobuf.ByteString getRequestIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.requestId_);
    }

    @Override // app.message.ServingRequestOrBuilder
    public String getServingData() {
        return this.servingData_;
    }

    @Override // app.message.ServingRequestOrBuilder
    public com.google.protobuf.ByteString getServingDataBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.servingData_);
    }
}
