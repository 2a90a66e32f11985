package app.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;

public final class Date2 extends GeneratedMessageLite<Date2, Date2.Builder> implements DateOrBuilder {
    private static final Date2 DEFAULT_INSTANCE;
    public static final int DAY_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 2;
    private static volatile Parser<Date2> PARSER = null;
    public static final int YEAR_FIELD_NUMBER = 1;
    private int day_;
    private int month_;
    private int year_;

    public static final class Builder extends GeneratedMessageLite.Builder<Date2, Date2.Builder> implements DateOrBuilder {
        public Builder() {
            super(Date2.defaultInstance());
        }

        public Builder clearDay() {
            copyOnWrite();
            Date2.clearDay(this.instance);
            return this;
        }

        public Builder clearMonth() {
            copyOnWrite();
            Date2.clearMonth(this.instance);
            return this;
        }

        public Builder clearYear() {
            copyOnWrite();
            Date2.clearYear(this.instance);
            return this;
        }

        @Override
        public int getDay() {
            return this.instance.getDay();
        }

        @Override
        public int getMonth() {
            return this.instance.getMonth();
        }

        @Override
        public int getYear() {
            return this.instance.getYear();
        }

        public Builder setDay(int value) {
            copyOnWrite();
            Date2.setDayOf(this.instance, value);
            return this;
        }

        public Builder setMonth(int value) {
            copyOnWrite();
            Date2.setMonthOf(this.instance, value);
            return this;
        }

        public Builder setYear(int value) {
            copyOnWrite();
            Date2.setYearOf(this.instance, value);
            return this;
        }
    }

    private static void clearDay(Date2 instance) {
        instance.clearDay();
    }

    private void clearDay() {
        this.day_ = 0;
    }

    private static void clearMonth(Date2 instance) {
        instance.clearMonth();
    }

    private void clearMonth() {
        this.month_ = 0;
    }

    private static void clearYear(Date2 instance) {
        instance.clearYear();
    }

    private void clearYear() {
        this.year_ = 0;
    }

    public static Date2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Date2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Date2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Date2 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Date2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Date2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Date2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Date2 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Date2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Date2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Date2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Date2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Date2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Date2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Date2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Date2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static void setDayOf(Date2 instance, int value) {
        instance.setDay(value);
    }

    private void setDay(int value) {
        this.day_ = value;
    }

    private static void setMonthOf(Date2 instance, int value) {
        instance.setMonth(value);
    }

    private void setMonth(int value) {
        this.month_ = value;
    }

    private static void setYearOf(Date2 instance, int value) {
        instance.setYear(value);
    }

    private void setYear(int value) {
        this.year_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"year_", "month_", "day_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new Date2();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                Parser<Date2> parser = PARSER;
                if (parser == null) {
                    synchronized (Date2.class) {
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
        DEFAULT_INSTANCE = new Date2();
        GeneratedMessageLite.registerDefaultInstance(Date2.class, DEFAULT_INSTANCE);
    }

    @Override
    public int getDay() {
        return this.day_;
    }

    @Override
    public int getMonth() {
        return this.month_;
    }

    @Override
    public int getYear() {
        return this.year_;
    }
}
