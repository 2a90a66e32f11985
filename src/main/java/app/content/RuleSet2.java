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

import com.google.protobuf.Parser;

public final class RuleSet2 extends GeneratedMessageLite<RuleSet2, RuleSet2.Builder> implements ItemListOrBuilder3 {
    private static final RuleSet2 DEFAULT_INSTANCE;
    private static volatile Parser<RuleSet2> PARSER = null;
    public static final int RULES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Rule> rules_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<RuleSet2, RuleSet2.Builder> implements ItemListOrBuilder3 {
        @Override // app.content.ItemListOrBuilder3
        public Rule getItem(int index) {
            return instance.getItem(index);
        }

        @Override // app.content.ItemListOrBuilder3
        public int getItemCount() {
            return instance.getItemCount();
        }

        @Override // app.content.ItemListOrBuilder3
        public List<Rule> getItemList() {
            return Collections.unmodifiableList(((RuleSet2) instance).getItemList());
        }

        public RuleSet2.Builder addAllRules(Iterable<? extends Rule> iterable) {
            copyOnWrite();
            RuleSet2.addAllRules(this.instance, iterable);
            return this;
        }

        public RuleSet2.Builder insertRuleBuilder(int index, Rule.Builder ruleBuilder) {
            copyOnWrite();
            RuleSet2.insertRuleInto(this.instance, index, ruleBuilder.build());
            return this;
        }

        public RuleSet2.Builder insertRule(int index, Rule rule) {
            copyOnWrite();
            RuleSet2.insertRuleInto(this.instance, index, rule);
            return this;
        }

        public RuleSet2.Builder addRuleBuilder(Rule.Builder ruleBuilder) {
            copyOnWrite();
            RuleSet2.addRule(this.instance, ruleBuilder.build());
            return this;
        }

        public RuleSet2.Builder addRule(Rule rule) {
            copyOnWrite();
            RuleSet2.addRule(this.instance, rule);
            return this;
        }

        public RuleSet2.Builder clearRules() {
            copyOnWrite();
            RuleSet2.clearRules(this.instance);
            return this;
        }

        public RuleSet2.Builder removeRule(int index) {
            copyOnWrite();
            RuleSet2.removeRule(this.instance, index);
            return this;
        }

        public RuleSet2.Builder setRuleBuilder(int index, Rule.Builder ruleBuilder) {
            copyOnWrite();
            RuleSet2.setRuleInto(this.instance, index, ruleBuilder.build());
            return this;
        }

        public RuleSet2.Builder setRule(int index, Rule rule) {
            copyOnWrite();
            RuleSet2.setRuleInto(this.instance, index, rule);
            return this;
        }

        public Builder() {
            super(RuleSet2.getDefaultInstance());
        }
    }

    static {
        RuleSet2 rules = new RuleSet2();
        DEFAULT_INSTANCE = rules;
        GeneratedMessageLite.registerDefaultInstance(RuleSet2.class, rules);
    }

    public static RuleSet2.Builder toBuilder(RuleSet2 ruleSet2) {
        return (RuleSet2.Builder) RuleSet2.DEFAULT_INSTANCE.createBuilder(ruleSet2);
    }

    public static RuleSet2 getDefaultInstance() {
        return RuleSet2.DEFAULT_INSTANCE;
    }

    private static void addAllRules(RuleSet2 ruleSet2, Iterable iterable) {
        ruleSet2.appendAll(iterable);
    }

    public static RuleSet2 parseDelimited(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RuleSet2 parseDelimited(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RuleSet2 parseFromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RuleSet2 parseFromByteString(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    private void appendAll(Iterable<? extends Rule> iterable) {
        this.ensureRulesMutable();
        AbstractMessageLite.addAll(iterable, this.rules_);
    }

    public static RuleSet2 parseFromCodedStream(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RuleSet2 getDefaultRuleSetInstance() {
        return RuleSet2.DEFAULT_INSTANCE;
    }

    public static RuleSet2 parseFromCodedStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static RuleSet2 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    private static void setRuleInto(RuleSet2 ruleSet2, int index, Rule rule) {
        ruleSet2.setRule(index, rule);
    }

    public static RuleSet2 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RuleSet2 parseFromBuffer(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RuleSet2 parseFromBuffer(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RuleSet2 parseFromBytes(byte[] arr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arr);
    }

    public static RuleSet2 parseFromBytes(byte[] arr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arr, extensionRegistry);
    }

    private void removeRule(int index) {
        this.ensureRulesMutable();
        this.rules_.remove(index);
    }

    private static void clearRules(RuleSet2 ruleSet2) {
        ruleSet2.resetRules();
    }

    private void resetRules() {
        this.rules_ = RuleSet2.emptyProtobufList();
    }

    private static void removeRule(RuleSet2 ruleSet2, int index) {
        ruleSet2.removeRule(index);
    }

    // Replaces an immutable list with a mutable copy before it is changed.
    private void ensureRulesMutable() {
        Internal.ProtobufList<Rule> rules = this.rules_;
        if(!rules.isModifiable()) {
            this.rules_ = RuleSet2.mutableCopy(rules);
        }
    }

    private static void insertRuleInto(RuleSet2 ruleSet2, int index, Rule rule) {
        ruleSet2.insertRule(index, rule);
    }

    public static RuleSet2.Builder newBuilder() {
        return (RuleSet2.Builder) RuleSet2.DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<RuleSet2> parser() {
        return RuleSet2.DEFAULT_INSTANCE.getParserForType();
    }

    private static void addRule(RuleSet2 ruleSet2, Rule rule) {
        ruleSet2.appendRule(rule);
    }

    @Override
    public Rule getItem(int index) {
        return this.rules_.get(index);
    }

    @Override
    public int getItemCount() {
        return this.rules_.size();
    }

    @Override
    public List<Rule> getItemList() {
        return this.rules_;
    }

    private void setRule(int index, Rule rule) {
        rule.getClass();
        this.ensureRulesMutable();
        this.rules_.set(index, rule);
    }

    private void insertRule(int index, Rule rule) {
        rule.getClass();
        this.ensureRulesMutable();
        this.rules_.add(index, rule);
    }

    private void appendRule(Rule rule) {
        rule.getClass();
        this.ensureRulesMutable();
        this.rules_.add(rule);
    }

    public RuleOrBuilder getRulesOrBuilder(int index) {
        return this.rules_.get(index);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RuleSet2();
            }
            case NEW_BUILDER: {
                return new RuleSet2.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"rules_", Rule.class};
                return RuleSet2.newMessageInfo(RuleSet2.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B", objArr);
            }
            case GET_DEFAULT_INSTANCE: {
                return RuleSet2.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RuleSet2> messageParser = RuleSet2.PARSER;
                if(messageParser == null) {
                    synchronized(RuleSet2.class) {
                        messageParser = RuleSet2.PARSER;
                        if(messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(RuleSet2.DEFAULT_INSTANCE);
                            RuleSet2.PARSER = messageParser;
                        }
                        return messageParser;
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        return this.rules_;
    }
}
