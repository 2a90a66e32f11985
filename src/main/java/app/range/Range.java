package app.range;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

import app.model.Position;

public final class Range extends GeneratedMessageLite<Range, Range.Builder> implements RangeOrBuilder {
    private static final Range DEFAULT_INSTANCE;
    public static final int HIGH_FIELD_NUMBER = 2;
    public static final int LOW_FIELD_NUMBER = 1;
    private static volatile Parser<Range> PARSER = null;
    // Field names are looked up by name through the message info below.
    private int bitField0_;
    private Position high_;
    private Position low_;

    static {
        Range message = new Range();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(Range.class, message);
    }

    @Override
    public boolean hasLow() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public Position getLow() {
        Position position = this.low_;
        return position == null ? Position.getDefaultInstance() : position;
    }

    private void setLow(Position value) {
        value.getClass();
        this.low_ = value;
        this.bitField0_ |= 1;
    }

    public final void mergeLow(Position value) {
        value.getClass();
        if (this.low_ == null || this.low_ == Position.getDefaultInstance()) {
            this.low_ = value;
        } else {
            this.low_ = Position.newBuilder(this.low_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearLow() {
        this.low_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public boolean hasHigh() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public Position getHigh() {
        Position position = this.high_;
        return position == null ? Position.getDefaultInstance() : position;
    }

    private void setHigh(Position value) {
        value.getClass();
        this.high_ = value;
        this.bitField0_ |= 2;
    }

    public final void mergeHigh(Position value) {
        value.getClass();
        if (this.high_ == null || this.high_ == Position.getDefaultInstance()) {
            this.high_ = value;
        } else {
            this.high_ = Position.newBuilder(this.high_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearHigh() {
        this.high_ = null;
        this.bitField0_ &= -3;
    }

    public static Range parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Range parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Range parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Range parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Range parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Range parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Range parseFrom(InputStream input) throws IOException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Range parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Range parseDelimitedFrom(InputStream input) throws IOException {
        return (Range) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Range parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Range) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Range parseFrom(CodedInputStream input) throws IOException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Range parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Range) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Range prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Range, Builder> implements RangeOrBuilder {
        public Builder() {
            super(Range.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasLow() {
            return ((Range) this.instance).hasLow();
        }

        @Override
        public Position getLow() {
            return ((Range) this.instance).getLow();
        }

        public Builder setLow(Position value) {
            copyOnWrite();
            ((Range) this.instance).setLow(value);
            return this;
        }

        public Builder setLow(Position.PositionBuilder builderForValue) {
            copyOnWrite();
            ((Range) this.instance).setLow(builderForValue.build());
            return this;
        }

        public Builder mergeLow(Position value) {
            copyOnWrite();
            ((Range) this.instance).mergeLow(value);
            return this;
        }

        public Builder clearLow() {
            copyOnWrite();
            ((Range) this.instance).clearLow();
            return this;
        }

        @Override
        public boolean hasHigh() {
            return ((Range) this.instance).hasHigh();
        }

        @Override
        public Position getHigh() {
            return ((Range) this.instance).getHigh();
        }

        public Builder setHigh(Position value) {
            copyOnWrite();
            ((Range) this.instance).setHigh(value);
            return this;
        }

        public Builder setHigh(Position.PositionBuilder builderForValue) {
            copyOnWrite();
            ((Range) this.instance).setHigh(builderForValue.build());
            return this;
        }

        public Builder mergeHigh(Position value) {
            copyOnWrite();
            ((Range) this.instance).mergeHigh(value);
            return this;
        }

        public Builder clearHigh() {
            copyOnWrite();
            ((Range) this.instance).clearHigh();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Range();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"bitField0_", "low_", "high_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Range> parser = PARSER;
                if (parser == null) {
                    synchronized (Range.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Range getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Range> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
