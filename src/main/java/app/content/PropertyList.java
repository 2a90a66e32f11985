package app.content;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PropertyList extends
        com.google.protobuf.GeneratedMessageLite<
                PropertyList, PropertyList.Builder> implements
        PropertyListOrBuilder {
    public PropertyList() {
        properties_ = emptyProtobufList();
    }

    public static final int PROPERTIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Property> properties_;

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    @Override
    public List<Property> getPropertiesList() {
        return properties_;
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    public List<? extends PropertyOrBuilder>
    getPropertiesOrBuilderList() {
        return properties_;
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    @Override
    public int getPropertiesCount() {
        return properties_.size();
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    @Override
    public Property getProperties(int index) {
        return properties_.get(index);
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    public PropertyOrBuilder getPropertiesOrBuilder(
            int index) {
        return properties_.get(index);
    }

    // Replaces a shared immutable list with a private mutable copy before writing.
    public final void ensurePropertiesIsMutable() {
        Internal.ProtobufList<Property> tmp = properties_;
        if (!tmp.isModifiable()) {
            properties_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    public final void setProperties(
            int index, Property value) {
        value.getClass();
        ensurePropertiesIsMutable();
        properties_.set(index, value);
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    public final void addProperties(Property value) {
        value.getClass();
        ensurePropertiesIsMutable();
        properties_.add(value);
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    public final void addProperties(
            int index, Property value) {
        value.getClass();
        ensurePropertiesIsMutable();
        properties_.add(index, value);
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    public final void addAllProperties(
            Iterable<? extends Property> values) {
        ensurePropertiesIsMutable();
        AbstractMessageLite.addAll(
                values, properties_);
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    public final void clearProperties() {
        properties_ = emptyProtobufList();
    }

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    public final void removeProperties(int index) {
        ensurePropertiesIsMutable();
        properties_.remove(index);
    }

    public static PropertyList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PropertyList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyList parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PropertyList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PropertyList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PropertyList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PropertyList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropertyList parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PropertyList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PropertyList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PropertyList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PropertyList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PropertyList, Builder> implements
            PropertyListOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        @Override
        public List<Property> getPropertiesList() {
            return Collections.unmodifiableList(
                    instance.getPropertiesList());
        }
        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        @Override
        public int getPropertiesCount() {
            return instance.getPropertiesCount();
        }/**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        @Override
        public Property getProperties(int index) {
            return instance.getProperties(index);
        }

        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        public Builder setProperties(
                int index, Property value) {
            copyOnWrite();
            instance.setProperties(index, value);
            return this;
        }
        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        public Builder setProperties(
                int index, Property.Builder builderForValue) {
            copyOnWrite();
            instance.setProperties(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        public Builder addProperties(Property value) {
            copyOnWrite();
            instance.addProperties(value);
            return this;
        }
        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        public Builder addProperties(
                int index, Property value) {
            copyOnWrite();
            instance.addProperties(index, value);
            return this;
        }
        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        public Builder addProperties(
                Property.Builder builderForValue) {
            copyOnWrite();
            instance.addProperties(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        public Builder addProperties(
                int index, Property.Builder builderForValue) {
            copyOnWrite();
            instance.addProperties(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        public Builder addAllProperties(
                Iterable<? extends Property> values) {
            copyOnWrite();
            instance.addAllProperties(values);
            return this;
        }
        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        public Builder clearProperties() {
            copyOnWrite();
            instance.clearProperties();
            return this;
        }
        /**
         * <code>repeated .app.content.Property properties = 1;</code>
         */
        public Builder removeProperties(int index) {
            copyOnWrite();
            instance.removeProperties(index);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PropertyList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                 Object[] objects = new Object[] {
                        "properties_",
                        Property.class,
                };
                // Schema for the single repeated message field.
                String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PropertyList> parser = PARSER;
                if (parser == null) {
                    synchronized (PropertyList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final PropertyList DEFAULT_INSTANCE;
    static {
        PropertyList defaultInstance = new PropertyList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PropertyList.class, defaultInstance);
    }

    public static PropertyList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PropertyList> PARSER;

    public static com.google.protobuf.Parser<PropertyList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
