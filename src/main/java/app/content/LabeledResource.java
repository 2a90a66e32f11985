package app.content;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class LabeledResource extends com.google.protobuf.GeneratedMessageLite<LabeledResource, app.content.LabeledResource.LabeledResourceBuilder> implements app.content.LabeledResourceOrBuilder {

  public LabeledResource () {
    this.labels_ = com.google.protobuf.MapFieldLite.emptyMapField();
    this.type_ = "";
  }

  public static final class LabeledResourceBuilder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  LabeledResource, LabeledResourceBuilder> implements
          LabeledResourceOrBuilder {

    public LabeledResourceBuilder() {
      super(LabeledResource.defaultInstance());
    }

    @Override
    public String getType () {
      final String object = this.instance.getType();
      return object;
    }

    @Override
    public boolean containsLabels (String key) {
      key.getClass();
      return ((LabeledResource)this.instance).getLabelsMap().containsKey(key);
    }

    @Override
    public int getLabelsCount () {
      return ((LabeledResource)this.instance).getLabelsMap().size();
    }
    @Deprecated
    @Override
    public java.util.Map<String, String> getLabels () {
      return getLabelsMap();
    }
    @Override
    public String getOrDefault (String key, String defaultValue) {
      key.getClass();
      final java.util.Map<String, String> map = ((LabeledResource)this.instance).getLabelsMap();
      return map.containsKey(key) ? ((java.util.Map<java.lang.String, java.lang.String>) map).get(key) : defaultValue;
    }
    @Override
    public String getOrThrow (String key) {
      key.getClass();
      final java.util.Map<String, String> map = ((LabeledResource)this.instance).getLabelsMap();
      if (map.containsKey(key)) {
        final String object = ((java.util.Map<java.lang.String, java.lang.String>) map).get(key);
        return object;
      }
      throw new IllegalArgumentException();
    }

    @Override
    public com.google.protobuf.ByteString getTypeBytes () {
      final com.google.protobuf.ByteString object = this.instance.getTypeBytes();
      return object;
    }
    public app.content.LabeledResource.LabeledResourceBuilder clearLabels () {
      this.copyOnWrite();
      mutableLabelsOf(((LabeledResource)this.instance)).clear();
      return this;
    }
    public app.content.LabeledResource.LabeledResourceBuilder putAllLabels (java.util.Map<String, String> map) {
      this.copyOnWrite();
      mutableLabelsOf(((LabeledResource)this.instance)).putAll(map);
      return this;
    }
    public app.content.LabeledResource.LabeledResourceBuilder removeLabels (String key) {
      key.getClass();
      this.copyOnWrite();
      mutableLabelsOf(((LabeledResource)this.instance)).remove(key);
      return this;
    }
    public app.content.LabeledResource.LabeledResourceBuilder putLabels (String key, String value) {
      key.getClass();
      value.getClass();
      this.copyOnWrite();
      mutableLabelsOf(((LabeledResource)this.instance)).put(key, value);
      return this;
    }
    @Override
    public java.util.Map<String, String> getLabelsMap () {
      final java.util.Map<String, String> unmodifiableMap = java.util.Collections.unmodifiableMap(((LabeledResource)this.instance).getLabelsMap());
      return unmodifiableMap;
    }
    public app.content.LabeledResource.LabeledResourceBuilder clearType () {
      this.copyOnWrite();
      LabeledResource.clearType(((LabeledResource)this.instance));
      return this;
    }
    public app.content.LabeledResource.LabeledResourceBuilder setType (String value) {
      this.copyOnWrite();
      LabeledResource.setType(((LabeledResource)this.instance),value);
      return this;
    }
    public app.content.LabeledResource.LabeledResourceBuilder setTypeBytes (com.google.protobuf.ByteString value) {
      this.copyOnWrite();
      LabeledResource.setTypeBytes(((LabeledResource)this.instance),value);
      return this;
    }
    
  }
  @Override
  public final java.lang.Object dynamicMethod (com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
case GET_MEMOIZED_IS_INITIALIZED:
return java.lang.Byte.valueOf((byte)1);
case SET_MEMOIZED_IS_INITIALIZED:
return null;
case BUILD_MESSAGE_INFO: 
return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0001\u0000\u0000\u00022\u0003\u0208", new java.lang.Object[] {"labels_", app.content.LabeledResource.DefaultEntryHolder.defaultEntry,"type_",});
case GET_DEFAULT_INSTANCE: 
return DEFAULT_INSTANCE;
case GET_PARSER: 
final com.google.protobuf.Parser<LabeledResource> old = PARSER;
final com.google.protobuf.Parser<LabeledResource> oldParser = old;
if (old == null) {
synchronized (LabeledResource.class) {
com.google.protobuf.Parser<LabeledResource> parser = PARSER;
if (parser == null) {
parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<LabeledResource>(DEFAULT_INSTANCE);
PARSER = parser;
}
return (java.lang.Object)parser;
}
}
return oldParser;
case NEW_BUILDER: 
final LabeledResourceBuilder builderInstance = new LabeledResourceBuilder();
return builderInstance;
case NEW_MUTABLE_INSTANCE: 
return new LabeledResource();

    }
    throw new UnsupportedOperationException();
  }

  public static final app.content.LabeledResource defaultInstance () {
    return DEFAULT_INSTANCE;
  }

  public static final app.content.LabeledResource.LabeledResourceBuilder builder () {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final app.content.LabeledResource.LabeledResourceBuilder builderFrom (app.content.LabeledResource labeledResource) {
    return DEFAULT_INSTANCE.createBuilder(labeledResource);
  }

  public static final app.content.LabeledResource fromByteString (com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final app.content.LabeledResource fromByteString (com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static final app.content.LabeledResource fromCodedInput (com.google.protobuf.CodedInputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static final app.content.LabeledResource fromCodedInput (com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final app.content.LabeledResource fromStream (java.io.InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static final app.content.LabeledResource fromStream (java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final app.content.LabeledResource fromDelimitedStream (java.io.InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static final app.content.LabeledResource fromDelimitedStream (java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final app.content.LabeledResource fromByteArray (byte[] data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final app.content.LabeledResource fromByteArray (byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static final app.content.LabeledResource fromByteBuffer (java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final app.content.LabeledResource fromByteBuffer (java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static final app.content.LabeledResource sharedDefault () {
    return DEFAULT_INSTANCE;
  }

  public static final com.google.protobuf.Parser<LabeledResource> parser () {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class DefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<String, java.lang.String> defaultEntry;
      static {
      final com.google.protobuf.WireFormat.FieldType fieldType = com.google.protobuf.WireFormat.FieldType.STRING;
      defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(fieldType, "", fieldType, ((String)""));
    }
  }

  public int getLabelsCount () {
    final java.util.Map<String, String> map = this.labelsField();
    return map.size();
  }

  public boolean containsLabels (java.lang.String key) {
    key.getClass();
    final java.util.Map<String, String> map = this.labelsField();
    return map.containsKey(key);
  }

  @Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getLabels () {
    final java.util.Map<String, String> labelsMap = this.getLabelsMap();
    return labelsMap;
  }

  public java.lang.String getOrDefault (java.lang.String key, java.lang.String defaultValue) {
    key.getClass();
    final java.util.Map<String, String> map = this.labelsField();
    return map.containsKey(key) ? ((java.util.Map<java.lang.String, java.lang.String>) map).get(key) : defaultValue;
  }

  public java.lang.String getOrThrow (java.lang.String key) {
    key.getClass();
    final java.util.Map<String, String> map = this.labelsField();
    if (map.containsKey(key)) {
      final String object = ((java.util.Map<java.lang.String, java.lang.String>) map).get(key);
      return object;
    }
    throw new IllegalArgumentException();
  }

  public java.util.Map<java.lang.String, java.lang.String> getLabelsMap () {
    final java.util.Map<String, String> unmodifiableMap = java.util.Collections.unmodifiableMap(this.labelsField());
    return unmodifiableMap;
  }

  public static final void clearType (app.content.LabeledResource labeledResource) {
    labeledResource.resetType();
  }

  private void resetType () {
    this.type_ = LabeledResource.sharedDefault().getType();
  }

  public static final void setType (app.content.LabeledResource labeledResource,java.lang.String value) {
    labeledResource.assignType(value);
  }

  private void assignType (java.lang.String value) {
    value.getClass();
    this.type_ = value;
  }

  public static final void setTypeBytes (app.content.LabeledResource labeledResource,com.google.protobuf.ByteString value) {
    labeledResource.assignTypeBytes(value);
  }

  private void assignTypeBytes (com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    this.type_ = value.toStringUtf8();
  }

  public final com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> labelsField () {
    return this.labels_;
  }

  // Replaces the map with a mutable copy before the first write.
  public final com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> ensureMutableLabels () {
    com.google.protobuf.MapFieldLite<String, String> labelsmapField0;
    labelsmapField0 = this.labelsField();
    if (!labelsField().isMutable()) {
      this.labels_ = labelsmapField0.mutableCopy();
    }
    return this.labels_;
  }

  public static final java.util.Map<java.lang.String, java.lang.String> mutableLabelsOf (app.content.LabeledResource messageInstance) {
    final java.util.Map<String, String> mutableLabels = messageInstance.mutableLabels();
    return mutableLabels;
  }

  public final java.util.Map<java.lang.String, java.lang.String> mutableLabels () {
    final java.util.Map<String, String> ensureMutableLabels = this.ensureMutableLabels();
    return ensureMutableLabels;
  }

  public java.lang.String getType () {
    final String type = this.type_;
    return type;
  }

  public com.google.protobuf.ByteString getTypeBytes () {
    final com.google.protobuf.ByteString p = com.google.protobuf.ByteString.copyFromUtf8(this.type_);
    return p;
  }

  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String> labels_;

  private java.lang.String type_;

  private static final LabeledResource DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LabeledResource();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(LabeledResource.class, DEFAULT_INSTANCE);
  }

  public static final int TYPE_FIELD_NUMBER = 3;
  public static final int LABELS_FIELD_NUMBER = 2;
  private static volatile com.google.protobuf.Parser<LabeledResource> PARSER;

}
