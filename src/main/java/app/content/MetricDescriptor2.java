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

public final class MetricDescriptor2 extends GeneratedMessageLite<MetricDescriptor2, MetricDescriptor2.Builder> implements MetricDescriptor2OrBuilder {
    private static final MetricDescriptor2 DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 4;
    public static final int LABELS_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<MetricDescriptor2> PARSER;
    private String description_ = "";
    private String displayName_ = "";
    private Internal.ProtobufList<Label> labels_ = GeneratedMessageLite.emptyProtobufList();
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<MetricDescriptor2, Builder> implements MetricDescriptor2OrBuilder {
        public Builder() {
            super(MetricDescriptor2.DEFAULT_INSTANCE);
        }

        @Override
        public String getName() {
            return ((MetricDescriptor2) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((MetricDescriptor2) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            MetricDescriptor2.assignName(this.instance, value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            MetricDescriptor2.assignNameBytes(this.instance, value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            MetricDescriptor2.assignClearName(this.instance);
            return this;
        }

        @Override
        public List<Label> getLabelsList() {
            return Collections.unmodifiableList(((MetricDescriptor2) this.instance).getLabelsList());
        }

        @Override
        public int getLabelsCount() {
            return ((MetricDescriptor2) this.instance).getLabelsCount();
        }

        @Override
        public Label getLabels(int index) {
            return ((MetricDescriptor2) this.instance).getLabels(index);
        }

        public Builder setLabels(int index, Label value) {
            copyOnWrite();
            MetricDescriptor2.assignLabelAt(this.instance, index, value);
            return this;
        }

        public Builder setLabels(int index, Label.Builder builderForValue) {
            copyOnWrite();
            MetricDescriptor2.assignLabelAt(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addLabels(Label value) {
            copyOnWrite();
            MetricDescriptor2.assignAddLabel(this.instance, value);
            return this;
        }

        public Builder addLabels(int index, Label value) {
            copyOnWrite();
            MetricDescriptor2.assignInsertLabelAt(this.instance, index, value);
            return this;
        }

        public Builder addLabels(Label.Builder builderForValue) {
            copyOnWrite();
            MetricDescriptor2.assignAddLabel(this.instance, builderForValue.build());
            return this;
        }

        public Builder addLabels(int index, Label.Builder builderForValue) {
            copyOnWrite();
            MetricDescriptor2.assignInsertLabelAt(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllLabels(Iterable<? extends Label> values) {
            copyOnWrite();
            MetricDescriptor2.assignAddAllLabels(this.instance, values);
            return this;
        }

        public Builder clearLabels() {
            copyOnWrite();
            MetricDescriptor2.assignClearLabels(this.instance);
            return this;
        }

        public Builder removeLabels(int index) {
            copyOnWrite();
            MetricDescriptor2.assignRemoveLabel(this.instance, index);
            return this;
        }

        @Override
        public String getDescription() {
            return ((MetricDescriptor2) this.instance).getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return ((MetricDescriptor2) this.instance).getDescriptionBytes();
        }

        public Builder setDescription(String description) {
            copyOnWrite();
            MetricDescriptor2.assignDescription(this.instance, description);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            MetricDescriptor2.assignDescriptionBytes(this.instance, value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            MetricDescriptor2.assignClearDescription(this.instance);
            return this;
        }

        @Override
        public String getDisplayName() {
            return ((MetricDescriptor2) this.instance).getDisplayName();
        }

        @Override
        public ByteString getDisplayNameBytes() {
            return ((MetricDescriptor2) this.instance).getDisplayNameBytes();
        }

        public Builder setDisplayName(String displayName) {
            copyOnWrite();
            MetricDescriptor2.assignDisplayName(this.instance, displayName);
            return this;
        }

        public Builder setDisplayNameBytes(ByteString value) {
            copyOnWrite();
            MetricDescriptor2.assignDisplayNameBytes(this.instance, value);
            return this;
        }

        public Builder clearDisplayName() {
            copyOnWrite();
            MetricDescriptor2.assignClearDisplayName(this.instance);
            return this;
        }
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    @Override
    public List<Label> getLabelsList() {
        return this.labels_;
    }

    public List<? extends LabelOrBuilder> getLabelsOrBuilderList() {
        return this.labels_;
    }

    @Override
    public int getLabelsCount() {
        return this.labels_.size();
    }

    @Override
    public Label getLabels(int index) {
        return this.labels_.get(index);
    }

    public LabelOrBuilder getLabelsOrBuilder(int index) {
        return this.labels_.get(index);
    }

    private void ensureLabelsIsMutable() {
        Internal.ProtobufList<Label> tmp = this.labels_;
        if (!tmp.isModifiable()) {
            this.labels_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLabels(int index, Label value) {
        value.getClass();
        ensureLabelsIsMutable();
        this.labels_.set(index, value);
    }

    private void addLabels(Label value) {
        value.getClass();
        ensureLabelsIsMutable();
        this.labels_.add(value);
    }

    private void addLabels(int index, Label value) {
        value.getClass();
        ensureLabelsIsMutable();
        this.labels_.add(index, value);
    }

    private void addAllLabels(Iterable<? extends Label> values) {
        ensureLabelsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.labels_);
    }

    private void clearLabels() {
        this.labels_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeLabels(int index) {
        ensureLabelsIsMutable();
        this.labels_.remove(index);
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    @Override
    public String getDisplayName() {
        return this.displayName_;
    }

    @Override
    public ByteString getDisplayNameBytes() {
        return ByteString.copyFromUtf8(this.displayName_);
    }

    private void setDisplayName(String value) {
        value.getClass();
        this.displayName_ = value;
    }

    private void setDisplayNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.displayName_ = value.toStringUtf8();
    }

    private void clearDisplayName() {
        this.displayName_ = getDefaultInstance().getDisplayName();
    }

    // Static entry points through which the Builder mutates its wrapped instance.
    private static void assignName(MetricDescriptor2 message, String value) {
        message.setName(value);
    }

    private static void assignNameBytes(MetricDescriptor2 message, ByteString value) {
        message.setNameBytes(value);
    }

    private static void assignClearName(MetricDescriptor2 message) {
        message.clearName();
    }

    private static void assignLabelAt(MetricDescriptor2 message, int index, Label value) {
        message.setLabels(index, value);
    }

    private static void assignAddLabel(MetricDescriptor2 message, Label value) {
        message.addLabels(value);
    }

    private static void assignInsertLabelAt(MetricDescriptor2 message, int index, Label value) {
        message.addLabels(index, value);
    }

    private static void assignAddAllLabels(MetricDescriptor2 message, Iterable values) {
        message.addAllLabels(values);
    }

    private static void assignClearLabels(MetricDescriptor2 message) {
        message.clearLabels();
    }

    private static void assignRemoveLabel(MetricDescriptor2 message, int index) {
        message.removeLabels(index);
    }

    private static void assignDescription(MetricDescriptor2 message, String value) {
        message.setDescription(value);
    }

    private static void assignDescriptionBytes(MetricDescriptor2 message, ByteString value) {
        message.setDescriptionBytes(value);
    }

    private static void assignClearDescription(MetricDescriptor2 message) {
        message.clearDescription();
    }

    private static void assignDisplayName(MetricDescriptor2 message, String value) {
        message.setDisplayName(value);
    }

    private static void assignDisplayNameBytes(MetricDescriptor2 message, ByteString value) {
        message.setDisplayNameBytes(value);
    }

    private static void assignClearDisplayName(MetricDescriptor2 message) {
        message.clearDisplayName();
    }

    public static MetricDescriptor2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricDescriptor2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricDescriptor2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricDescriptor2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricDescriptor2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MetricDescriptor2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MetricDescriptor2 parseFrom(InputStream input) throws IOException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricDescriptor2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricDescriptor2 parseDelimitedFrom(InputStream input) throws IOException {
        return (MetricDescriptor2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricDescriptor2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MetricDescriptor2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MetricDescriptor2 parseFrom(CodedInputStream input) throws IOException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MetricDescriptor2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MetricDescriptor2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MetricDescriptor2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricDescriptor2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u001b\u0003\u0208\u0004\u0208", new Object[]{"name_", "labels_", Label.class, "description_", "displayName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<MetricDescriptor2> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricDescriptor2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MetricDescriptor2 defaultInstance = new MetricDescriptor2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MetricDescriptor2.class, defaultInstance);
    }

    public static MetricDescriptor2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<MetricDescriptor2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
