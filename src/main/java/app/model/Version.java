package app.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class Version extends GeneratedMessageLite<Version, Version.Builder> implements VersionOrBuilder {
    private static final Version DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<Version> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private String id_ = "";
    private String version_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<Version, Version.Builder> implements VersionOrBuilder {
        public Builder() {
            super(Version.defaultInstance());
        }

        public Builder clearId() {
            copyOnWrite();
            Version.clearId(this.instance);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            Version.clearVersion(this.instance);
            return this;
        }

        @Override
        public String getId() {
            return this.instance.getId();
        }

        @Override
        public ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        @Override
        public String getVersion() {
            return this.instance.getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return this.instance.getVersionBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            Version.setIdOf(this.instance, value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            Version.setIdOf(this.instance, value);
            return this;
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            Version.setVersionOf(this.instance, value);
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            Version.setVersionOf(this.instance, value);
            return this;
        }
    }

    private static void clearId(Version instance) {
        instance.clearId();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private static void clearVersion(Version instance) {
        instance.clearVersion();
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    public static Version getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Version defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Version prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Version parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Version parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Version parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Version parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Version parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Version parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Version parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Version parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Version parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Version parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Version parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Version parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Version> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static void setIdOf(Version instance, ByteString value) {
        instance.setIdBytes(value);
    }

    private void setId(String value) {
        if (value != null) {
            this.id_ = value;
            return;
        }
        throw null;
    }

    private static void setIdOf(Version instance, String value) {
        instance.setId(value);
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private static void setVersionOf(Version instance, ByteString value) {
        instance.setVersionBytes(value);
    }

    private void setVersion(String value) {
        if (value != null) {
            this.version_ = value;
            return;
        }
        throw null;
    }

    private static void setVersionOf(Version instance, String value) {
        instance.setVersion(value);
    }

    private void setVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.version_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"id_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new Version();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                Parser<Version> parser = PARSER;
                if (parser == null) {
                    synchronized (Version.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new Version();
        GeneratedMessageLite.registerDefaultInstance(Version.class, DEFAULT_INSTANCE);
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }
}
