package app.content;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Any;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.AnyOrBuilder;

public final class SourceFileList extends GeneratedMessageLite<SourceFileList, SourceFileList.Builder> implements SourceFileListOrBuilder {

    private static final SourceFileList DEFAULT_INSTANCE;
    public static final int SOURCE_FILES_FIELD_NUMBER = 1;
    private static volatile Parser<SourceFileList> PARSER;
    private Internal.ProtobufList<Any> sourceFiles_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<SourceFileList, Builder> implements SourceFileListOrBuilder {

        public Builder addAllSourceFiles(Iterable<? extends Any> iterable) {
            copyOnWrite();
            SourceFileList.addAllSourceFilesOf(instance, iterable);
            return this;
        }

        public Builder setSourceFiles(int i, com.google.protobuf.Any.Builder builderForValue) {
            copyOnWrite();
            SourceFileList.setSourceFileOf(instance, i, builderForValue.build());
            return this;
        }

        public Builder addSourceFiles(com.google.protobuf.Any.Builder builderForValue) {
            copyOnWrite();
            SourceFileList.addSourceFileOf(instance, builderForValue.build());
            return this;
        }

        public Builder clearSourceFiles() {
            copyOnWrite();
            SourceFileList.clearSourceFilesOf(instance);
            return this;
        }

        @Override
        public int getSourceFilesCount() {
            return instance.getSourceFilesCount();
        }

        @Override
        public com.google.protobuf.Any getSourceFiles(int i) {
            return instance.getSourceFiles(i);
        }

        public Builder setSourceFiles(int i, com.google.protobuf.Any value) {
            copyOnWrite();
            SourceFileList.setSourceFileOf(instance, i, value);
            return this;
        }

        public Builder addSourceFiles(com.google.protobuf.Any value) {
            copyOnWrite();
            SourceFileList.addSourceFileOf(instance, value);
            return this;
        }

        @Override
        public List<com.google.protobuf.Any> getSourceFilesList() {
            return Collections.unmodifiableList(((SourceFileList) this.instance).getSourceFilesList());
        }

        public Builder removeSourceFiles(int i) {
            copyOnWrite();
            SourceFileList.removeSourceFileOf(instance, i);
            return this;
        }

        public Builder() {
            super(SourceFileList.defaultInstance());
        }

        public Builder insertSourceFiles(int i, com.google.protobuf.Any.Builder builderForValue) {
            copyOnWrite();
            SourceFileList.insertSourceFileOf(instance, i, builderForValue.build());
            return this;
        }

        public Builder insertSourceFiles(int i, com.google.protobuf.Any value) {
            copyOnWrite();
            SourceFileList.insertSourceFileOf(instance, i, value);
            return this;
        }
    }

    static {
        SourceFileList defaultInstance = new SourceFileList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SourceFileList.class, defaultInstance);
    }

    public static SourceFileList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilderFrom(SourceFileList sourceFileList) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(sourceFileList);
    }

    public static SourceFileList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SourceFileList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SourceFileList parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SourceFileList parseFromCodedStream(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SourceFileList parseFromStream(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SourceFileList parseDelimitedStream(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private static void removeSourceFileOf(SourceFileList sourceFileList, int i) {
        sourceFileList.removeSourceFile(i);
    }

    private static void setSourceFileOf(SourceFileList sourceFileList, int i, Any value) {
        sourceFileList.setSourceFile(i, value);
    }

    public static SourceFileList parseFromBytes(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceFileList parseFromCodedStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SourceFileList parseFromStream(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SourceFileList parseDelimitedStream(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    private static void addAllSourceFilesOf(SourceFileList sourceFileList, Iterable iterable) {
        sourceFileList.addAllSourceFiles(iterable);
    }

    public static SourceFileList parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static void clearSourceFilesOf(SourceFileList sourceFileList) {
        sourceFileList.clearSourceFiles();
    }

    private static void addSourceFileOf(SourceFileList sourceFileList, com.google.protobuf.Any value) {
        sourceFileList.addSourceFile(value);
    }

    private static void insertSourceFileOf(SourceFileList sourceFileList, int i, Any value) {
        sourceFileList.insertSourceFile(i, value);
    }

    public static SourceFileList parseFromByteString(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceFileList parseFromBytes(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SourceFileList parseFromBytes(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void clearSourceFiles() {
        this.sourceFiles_ = emptyProtobufList();
    }

    private void ensureSourceFilesIsMutable() {
        Internal.ProtobufList<Any> sourceFiles = this.sourceFiles_;
        if (!sourceFiles.isModifiable()) {
            this.sourceFiles_ = GeneratedMessageLite.mutableCopy(sourceFiles);
        }
    }

    private void removeSourceFile(int i) {
        ensureSourceFilesIsMutable();
        this.sourceFiles_.remove(i);
    }

    private void setSourceFile(int i, Any value) {
        value.getClass();
        ensureSourceFilesIsMutable();
        this.sourceFiles_.set(i, value);
    }

    @Override
    public int getSourceFilesCount() {
        return this.sourceFiles_.size();
    }

    private void insertSourceFile(int i, Any value) {
        value.getClass();
        ensureSourceFilesIsMutable();
        this.sourceFiles_.add(i, value);
    }

    private void addAllSourceFiles(Iterable<? extends Any> iterable) {
        ensureSourceFilesIsMutable();
        AbstractMessageLite.addAll(iterable, this.sourceFiles_);
    }

    private void addSourceFile(Any value) {
        value.getClass();
        ensureSourceFilesIsMutable();
        this.sourceFiles_.add(value);
    }

    @Override
    public Any getSourceFiles(int i) {
        return this.sourceFiles_.get(i);
    }

    @Override
    public List<Any> getSourceFilesList() {
        return this.sourceFiles_;
    }

    public AnyOrBuilder getSourceFilesOrBuilder(int i) {
        return this.sourceFiles_.get(i);
    }

    public List<? extends AnyOrBuilder> getSourceFilesOrBuilderList() {
        return this.sourceFiles_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SourceFileList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"sourceFiles_", Any.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SourceFileList> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SourceFileList.class) {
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
}
