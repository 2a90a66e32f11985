package app.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class LocaleMessage extends
        GeneratedMessageLite<LocaleMessage, LocaleMessage.Builder> implements LocaleMessageOrBuilder {

    // Static accessors through which the Builder mutates its instance.
    public static void setMessageOf(LocaleMessage msg, String message) {
        msg.setMessage(message);
    }

    public static void clearLocaleOf(LocaleMessage msg) {
        msg.clearLocale();
    }

    public static void setMessageBytesOf(LocaleMessage msg, ByteString value) {
        msg.setMessageBytes(value);
    }

    public static void setLocaleOf(LocaleMessage msg, String locale) {
        msg.setLocale(locale);
    }

    public static void setLocaleBytesOf(LocaleMessage msg, ByteString value) {
        msg.setLocaleBytes(value);
    }

    public static void clearMessageOf(LocaleMessage msg) {
        msg.clearMessage();
    }

    public static LocaleMessage readBuffer(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocaleMessage readBufferExt(ByteBuffer data,
                                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocaleMessage readByteString(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocaleMessage readByteStringExt(ByteString data,
                                                  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocaleMessage readBytes(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocaleMessage readBytesExt(byte[] data,
                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocaleMessage readStream(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocaleMessage readStreamExt(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocaleMessage readDelimitedStream(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocaleMessage readDelimitedStreamExt(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static LocaleMessage readCodedStream(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocaleMessage readCodedStreamExt(CodedInputStream input,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocaleMessage.Builder newMessageBuilder() {
        return (LocaleMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocaleMessage.Builder newMessageBuilderFrom(LocaleMessage prototype) {
        return (LocaleMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocaleMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocaleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LocaleMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final LocaleMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LocaleMessage();
        GeneratedMessageLite.registerDefaultInstance(
                LocaleMessage.class, DEFAULT_INSTANCE);
    }

    public static final int LOCALE_FIELD_NUMBER = 1;
    private String locale_ = "";

    @Override
    public String getLocale() {
        return locale_;
    }

    public final void clearLocale() {
        locale_ = getDefaultInstance().getLocale();
    }

    public final void setLocale(
            String value) {
        value.getClass();

        locale_ = value;
    }

    @Override
    public com.google.protobuf.ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    public final void setLocaleBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_ = "";

    @Override
    public String getMessage() {
        return message_;
    }

    public final void clearMessage() {
        message_ = getDefaultInstance().getMessage();
    }

    public final void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }

    public final void setMessageBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();
    }

    @Override
    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(locale_);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocaleMessage();
            }
            case NEW_BUILDER: {
                return new LocaleMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "locale_",
                        "message_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LocaleMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LocaleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<LocaleMessage>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocaleMessage, LocaleMessage.Builder>
            implements LocaleMessageOrBuilder {
        public Builder() {
            super(LocaleMessage.defaultInstance());
        }

        @Override
        public String getLocale() {
            return instance.getLocale();
        }

        public LocaleMessage.Builder clearLocale() {
            copyOnWrite();
            LocaleMessage.clearLocaleOf(instance);
            return this;
        }

        public LocaleMessage.Builder setLocale(
                String value) {
            copyOnWrite();
            LocaleMessage.setLocaleOf(instance, value);
            return this;
        }

        @Override
        public ByteString getMessageBytes() {
            return instance.getMessageBytes();
        }

        public Builder setLocaleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            LocaleMessage.setLocaleBytesOf(instance, value);
            return this;
        }

        @Override
        public String getMessage() {
            return instance.getMessage();
        }

        public LocaleMessage.Builder clearMessage() {
            copyOnWrite();
            LocaleMessage.clearMessageOf(instance);
            return this;
        }

        public LocaleMessage.Builder setMessage(
                String value) {
            copyOnWrite();
            LocaleMessage.setMessageOf(instance, value);
            return this;
        }

        public LocaleMessage.Builder setMessageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            LocaleMessage.setMessageBytesOf(instance, value);
            return this;
        }

        @Override
        public ByteString getLocaleBytes() {
            return instance.getLocaleBytes();
        }

    }

    private static volatile Parser<LocaleMessage> PARSER;

}
