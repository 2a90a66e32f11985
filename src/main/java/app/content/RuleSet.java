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

public final class RuleSet extends GeneratedMessageLite<RuleSet, RuleSet.Builder> implements RulesSpecOrBuilder {
    private static final RuleSet DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RuleSet> PARSER;
    public static final int RULES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PageSet> rules_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<RuleSet, Builder> implements RulesSpecOrBuilder {
        public Builder() {
            super(RuleSet.DEFAULT_INSTANCE);
        }

        @Override
        public List<PageSet> getRulesList() {
            return Collections.unmodifiableList(((RuleSet) this.instance).getRulesList());
        }

        @Override
        public int getRulesCount() {
            return ((RuleSet) this.instance).getRulesCount();
        }

        @Override
        public PageSet getRules(int index) {
            return ((RuleSet) this.instance).getRules(index);
        }

        public Builder setRules(int index, PageSet value) {
            copyOnWrite();
            RuleSet.assignRule(this.instance, index, value);
            return this;
        }

        public Builder setRules(int index, PageSet.Builder builderForValue) {
            copyOnWrite();
            RuleSet.assignRule(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addRules(PageSet value) {
            copyOnWrite();
            RuleSet.assignAddRule(this.instance, value);
            return this;
        }

        public Builder addRules(PageSet.Builder builderForValue) {
            copyOnWrite();
            RuleSet.assignAddRule(this.instance, builderForValue.build());
            return this;
        }

        public Builder addRules(int index, PageSet value) {
            copyOnWrite();
            RuleSet.assignAddRule(this.instance, index, value);
            return this;
        }

        public Builder addRules(int index, PageSet.Builder builderForValue) {
            copyOnWrite();
            RuleSet.assignAddRule(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAll(Iterable<? extends PageSet> values) {
            copyOnWrite();
            RuleSet.assignAddAllRules(this.instance, values);
            return this;
        }

        public Builder clearRules() {
            copyOnWrite();
            RuleSet.assignClearRules(this.instance);
            return this;
        }

        public Builder removeRules(int index) {
            copyOnWrite();
            RuleSet.assignRemoveRules(this.instance, index);
            return this;
        }
    }

    @Override
    public List<PageSet> getRulesList() {
        return this.rules_;
    }

    public List<? extends PageSetOrBuilder> getRulesOrBuilderList() {
        return this.rules_;
    }

    @Override
    public int getRulesCount() {
        return this.rules_.size();
    }

    @Override
    public PageSet getRules(int index) {
        return this.rules_.get(index);
    }

    public PageSetOrBuilder getRulesOrBuilder(int index) {
        return this.rules_.get(index);
    }

    private void ensureRulesIsMutable() {
        Internal.ProtobufList<PageSet> tmp = this.rules_;
        if (!tmp.isModifiable()) {
            this.rules_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRules(int index, PageSet value) {
        value.getClass();
        ensureRulesIsMutable();
        this.rules_.set(index, value);
    }

    private void addRules(PageSet value) {
        value.getClass();
        ensureRulesIsMutable();
        this.rules_.add(value);
    }

    private void addRules(int index, PageSet value) {
        value.getClass();
        ensureRulesIsMutable();
        this.rules_.add(index, value);
    }

    private void addAllRules(Iterable<? extends PageSet> values) {
        ensureRulesIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.rules_);
    }

    private void clearRules() {
        this.rules_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRules(int index) {
        ensureRulesIsMutable();
        this.rules_.remove(index);
    }

    // Static entry points through which the Builder mutates its wrapped instance.
    private static void assignRule(RuleSet message, int index, PageSet value) {
        message.setRules(index, value);
    }

    private static void assignAddRule(RuleSet message, PageSet value) {
        message.addRules(value);
    }

    private static void assignAddRule(RuleSet message, int index, PageSet value) {
        message.addRules(index, value);
    }

    private static void assignAddAllRules(RuleSet message, Iterable values) {
        message.addAllRules(values);
    }

    private static void assignClearRules(RuleSet message) {
        message.clearRules();
    }

    private static void assignRemoveRules(RuleSet message, int index) {
        message.removeRules(index);
    }

    public static RuleSet parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RuleSet parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RuleSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RuleSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RuleSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RuleSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RuleSet parseFrom(InputStream input) throws IOException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RuleSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RuleSet parseDelimitedFrom(InputStream input) throws IOException {
        return (RuleSet) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RuleSet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RuleSet) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RuleSet parseFrom(CodedInputStream input) throws IOException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RuleSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RuleSet) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RuleSet prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RuleSet();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"rules_", PageSet.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<RuleSet> parser = PARSER;
                if (parser == null) {
                    synchronized (RuleSet.class) {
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
        RuleSet defaultInstance = new RuleSet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RuleSet.class, defaultInstance);
    }

    public static RuleSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<RuleSet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
