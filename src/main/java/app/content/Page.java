package app.content;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;

public final class Page extends com.google.protobuf.GeneratedMessageLite<Page, Page.PageBuilder> implements MetricDescriptorOrBuilder2 {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final int SUBPAGES_FIELD_NUMBER = 3;

    private static final Page DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<Page> PARSER;

    private String name_;
    private String content_;
    private com.google.protobuf.Internal.ProtobufList<Page> subpages_;

    public Page() {
        this.name_ = "";
        this.content_ = "";
        this.subpages_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    public static Page getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static void removeSubpageOf(Page page, int index) {
        page.removeSubpage(index);
    }

    public static Page getDefaultPage() {
        return DEFAULT_INSTANCE;
    }

    private static void setContentOf(Page page, String content) {
        page.setContent(content);
    }

    private static void insertSubpageOf(Page page, int index, Page subpage) {
        page.insertSubpage(index, subpage);
    }

    public static Page.PageBuilder newBuilder() {
        return (Page.PageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Page.PageBuilder newBuilderFrom(Page page) {
        return (Page.PageBuilder) DEFAULT_INSTANCE.createBuilder(page);
    }

    private static void setNameOf(Page page, String name) {
        page.setName(name);
    }

    public static Page parseDelimitedFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Page parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static Page parseFrom(com.google.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Page parseFrom(com.google.protobuf.ByteString byteString, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static Page parseFrom(com.google.protobuf.CodedInputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Page parseFrom(com.google.protobuf.CodedInputStream inputStream, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    private static void clearNameOf(Page page) {
        page.clearName();
    }

    public static Page parseFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Page parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static Page parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Page parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static Page parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private static void clearContentOf(Page page) {
        page.clearContent();
    }

    public static Page parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    private static void setContentBytesOf(Page page, com.google.protobuf.ByteString byteString) {
        page.setContentBytes(byteString);
    }

    private static void setSubpageOf(Page page, int index, Page subpage) {
        page.setSubpage(index, subpage);
    }

    private void clearName() {
        this.name_ = getDefaultPage().getName();
    }

    private static void setNameBytesOf(Page page, com.google.protobuf.ByteString byteString) {
        page.setNameBytes(byteString);
    }

    private static void addSubpageOf(Page page, Page subpage) {
        page.addSubpage(subpage);
    }

    private static void clearSubpagesOf(Page page) {
        page.clearSubpages();
    }

    public static com.google.protobuf.Parser<Page> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static void addAllSubpagesOf(Page page, Iterable iterable) {
        page.addAllSubpages(iterable);
    }

    private void setName(String name) {
        name.getClass();
        this.name_ = name;
    }

    private void setNameBytes(com.google.protobuf.ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void clearContent() {
        this.content_ = getDefaultPage().getDescription();
    }

    private void clearSubpages() {
        this.subpages_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureSubpagesMutable() {
        com.google.protobuf.Internal.ProtobufList<Page> list = this.subpages_;
        if (!list.isModifiable()) {
            this.subpages_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
    }

    public MetricDescriptorOrBuilder2 getSubpages(int index) {
        return subpages_.get(index);
    }

    public java.util.List<? extends MetricDescriptorOrBuilder2> getSubpagesList() {
        return subpages_;
    }

    @Override
    public int getLabelsCount() {
        return subpages_.size();
    }

    @Override
    public com.google.protobuf.ByteString getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    private void removeSubpage(int index) {
        ensureSubpagesMutable();
        subpages_.remove(index);
    }

    private void setContent(String content) {
        content.getClass();
        this.content_ = content;
    }

    private void setContentBytes(com.google.protobuf.ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.content_ = byteString.toStringUtf8();
    }

    private void setSubpage(int index, Page subpage) {
        subpage.getClass();
        ensureSubpagesMutable();
        subpages_.set(index, subpage);
    }

    private void addAllSubpages(Iterable<? extends Page> iterable) {
        ensureSubpagesMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, subpages_);
    }

    @Override
    public java.util.List<Page> getLabelsList() {
        return subpages_;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Page();
            case NEW_BUILDER:
                return new Page.PageBuilder();
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u001b", new Object[]{"name_", "content_", "subpages_", Page.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<Page> result = PARSER;
                if (result == null) {
                    synchronized (Page.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    private void addSubpage(Page subpage) {
        subpage.getClass();
        ensureSubpagesMutable();
        subpages_.add(subpage);
    }

    @Override
    public Page getLabels(int index) {
        return subpages_.get(index);
    }

    @Override
    public String getDescription() {
        return content_;
    }

    private void insertSubpage(int index, Page subpage) {
        subpage.getClass();
        ensureSubpagesMutable();
        subpages_.add(index, subpage);
    }

    static {
        Page page = new Page();
        DEFAULT_INSTANCE = page;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Page.class, page);
    }

    public static final class PageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Page, PageBuilder> implements MetricDescriptorOrBuilder2 {

        public PageBuilder addAllSubpages(Iterable<? extends Page> iterable) {
            copyOnWrite();
            Page.addAllSubpagesOf(instance, iterable);
            return this;
        }

        public PageBuilder setSubpage(int i, PageBuilder builder) {
            copyOnWrite();
            Page.setSubpageOf(instance, i, builder.build());
            return this;
        }

        public PageBuilder setSubpage(int i, Page subpage) {
            copyOnWrite();
            Page.setSubpageOf(instance, i, subpage);
            return this;
        }

        public PageBuilder addSubpage(PageBuilder builder) {
            copyOnWrite();
            Page.addSubpageOf(instance, builder.build());
            return this;
        }

        @Override
        public int getLabelsCount() {
            return instance.getLabelsCount();
        }

        public PageBuilder addSubpage(Page subpage) {
            copyOnWrite();
            Page.addSubpageOf(instance, subpage);
            return this;
        }

        public PageBuilder clearContent() {
            copyOnWrite();
            Page.clearContentOf(instance);
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        public PageBuilder clearName() {
            copyOnWrite();
            Page.clearNameOf(instance);
            return this;
        }

        public PageBuilder clearSubpages() {
            copyOnWrite();
            Page.clearSubpagesOf(instance);
            return this;
        }

        public PageBuilder removeSubpage(int i) {
            copyOnWrite();
            Page.removeSubpageOf(instance, i);
            return this;
        }

        public PageBuilder setName(String str) {
            copyOnWrite();
            Page.setNameOf(instance, str);
            return this;
        }

        public PageBuilder setNameBytes(com.google.protobuf.ByteString byteString) {
            copyOnWrite();
            Page.setNameBytesOf(instance, byteString);
            return this;
        }

        public PageBuilder setContent(String str) {
            copyOnWrite();
            Page.setContentOf(instance, str);
            return this;
        }

        public PageBuilder setContentBytes(com.google.protobuf.ByteString byteString) {
            copyOnWrite();
            Page.setContentBytesOf(instance, byteString);
            return this;
        }

        public PageBuilder insertSubpage(int i, PageBuilder builder) {
            copyOnWrite();
            Page.insertSubpageOf(instance, i, builder.build());
            return this;
        }

        public PageBuilder insertSubpage(int i, Page subpage) {
            copyOnWrite();
            Page.insertSubpageOf(instance, i, subpage);
            return this;
        }

        @Override
        public java.util.List<Page> getLabelsList() {
            return Collections.unmodifiableList(((Page) instance).getLabelsList());
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public com.google.protobuf.ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        @Override
        public Page getLabels(int i) {
            return instance.getLabels(i);
        }

        @Override
        public String getDescription() {
            return instance.getDescription();
        }

        public PageBuilder() {
            super(Page.getDefaultInstance());
        }
    }
}
