package app.content;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class LabeledType extends GeneratedMessageLite<LabeledType, LabeledType.Builder> implements TaggedOrBuilder {
   public static final int TYPE_FIELD_NUMBER = 1;
   private String type_ = "";
   public static final int LABELS_FIELD_NUMBER = 2;
   private MapFieldLite<String, String> labels_ = MapFieldLite.emptyMapField();
   private static final LabeledType DEFAULT_INSTANCE;
   private static volatile Parser<LabeledType> PARSER;

   private MapFieldLite<String, String> getLabelsInternal() {
      return this.labels_;
   }

   // Swaps in a mutable copy before the labels are changed.
   private MapFieldLite<String, String> getMutableLabelsInternal() {
      if (!this.labels_.isMutable()) {
         this.labels_ = this.labels_.mutableCopy();
      }

      return this.labels_;
   }

   @Override
   public int getLabelsCount() {
      return this.getLabelsInternal().size();
   }

   @Override
   public boolean containsLabels(String key) {
      key.getClass();
      return this.getLabelsInternal().containsKey(key);
   }

   @Override
   @Deprecated
   public Map<String, String> getLabels() {
      return this.getLabelsMap();
   }

   @Override
   public Map<String, String> getLabelsMap() {
      return Collections.unmodifiableMap(this.getLabelsInternal());
   }

   @Override
   public String getLabelOrDefault(String key, String defaultValue) {
      key.getClass();
      Map<String, String> map = this.getLabelsInternal();
      return map.containsKey(key) ? (String)map.get(key) : defaultValue;
   }

   @Override
   public String getLabel(String key) {
      key.getClass();
      Map<String, String> map = this.getLabelsInternal();
      if (!map.containsKey(key)) {
         throw new IllegalArgumentException();
      } else {
         return (String)map.get(key);
      }
   }

   @Override
   public String getType() {
      return this.type_;
   }

   @Override
   public ByteString getTypeBytes() {
      return ByteString.copyFromUtf8(this.type_);
   }

   private void setType(String value) {
      value.getClass();
      this.type_ = value;
   }

   private void clearType() {
      this.type_ = getDefaultInstance().getType();
   }

   private void setTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.type_ = value.toStringUtf8();
   }

   private Map<String, String> getMutableLabels() {
      return this.getMutableLabelsInternal();
   }

   public static Map getMutableLabelsOf(LabeledType message) {
      return message.getMutableLabels();
   }

   private static void setTypeOn(LabeledType message, String value) {
      message.setType(value);
   }

   private static void setTypeBytesOn(LabeledType message, ByteString value) {
      message.setTypeBytes(value);
   }

   private static void clearTypeOn(LabeledType message) {
      message.clearType();
   }

   public static LabeledType parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LabeledType parseFromByteString(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LabeledType parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LabeledType parseFromBytes(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static LabeledType parseFromStream(InputStream input) throws IOException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LabeledType parseFromStream(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static LabeledType parseDelimitedFromStream(InputStream input) throws IOException {
      return (LabeledType)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static LabeledType parseDelimitedFromStream(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (LabeledType)parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static LabeledType parseFromCodedInput(CodedInputStream input) throws IOException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LabeledType parseFromCodedInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static LabeledType parseFromByteBuffer(ByteBuffer input) throws InvalidProtocolBufferException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LabeledType parseFromByteBufferWithRegistry(ByteBuffer input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (LabeledType)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilderFrom(LabeledType prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static LabeledType getDefaultInstanceRef() {
      return DEFAULT_INSTANCE;
   }

   public static LabeledType getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<LabeledType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new LabeledType();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"type_", "labels_", LabelEntryDefaults.defaultEntry};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u00022";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<LabeledType> parser = PARSER;
            if (parser == null) {
               synchronized(LabeledType.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      LabeledType defaultInstance = new LabeledType();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(LabeledType.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<LabeledType, Builder> implements TaggedOrBuilder {
      @Override
      public int getLabelsCount() {
         return ((LabeledType)this.instance).getLabelsMap().size();
      }

      @Override
      public boolean containsLabels(String key) {
         key.getClass();
         return ((LabeledType)this.instance).getLabelsMap().containsKey(key);
      }

      @Override
      @Deprecated
      public Map<String, String> getLabels() {
         return this.getLabelsMap();
      }

      @Override
      public Map<String, String> getLabelsMap() {
         return Collections.unmodifiableMap(((LabeledType)this.instance).getLabelsMap());
      }

      @Override
      public String getLabelOrDefault(String key, String defaultValue) {
         key.getClass();
         Map<String, String> map = ((LabeledType)this.instance).getLabelsMap();
         return map.containsKey(key) ? (String)map.get(key) : defaultValue;
      }

      @Override
      public String getLabel(String key) {
         key.getClass();
         Map<String, String> map = ((LabeledType)this.instance).getLabelsMap();
         if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
         } else {
            return (String)map.get(key);
         }
      }

      public Builder clearLabels() {
         this.copyOnWrite();
         getMutableLabelsOf((LabeledType)this.instance).clear();
         return this;
      }

      public Builder removeLabel(String key) {
         key.getClass();
         this.copyOnWrite();
         getMutableLabelsOf((LabeledType)this.instance).remove(key);
         return this;
      }

      public Builder putLabel(String key, String value) {
         key.getClass();
         value.getClass();
         this.copyOnWrite();
         getMutableLabelsOf((LabeledType)this.instance).put(key, value);
         return this;
      }

      public Builder putAllLabels(Map<String, String> values) {
         this.copyOnWrite();
         getMutableLabelsOf((LabeledType)this.instance).putAll(values);
         return this;
      }

      @Override
      public String getType() {
         return ((LabeledType)this.instance).getType();
      }

      @Override
      public ByteString getTypeBytes() {
         return ((LabeledType)this.instance).getTypeBytes();
      }

      public Builder setType(String value) {
         this.copyOnWrite();
         setTypeOn((LabeledType)this.instance, value);
         return this;
      }

      public Builder clearType() {
         this.copyOnWrite();
         clearTypeOn((LabeledType)this.instance);
         return this;
      }

      public Builder setTypeBytes(ByteString value) {
         this.copyOnWrite();
         setTypeBytesOn((LabeledType)this.instance, value);
         return this;
      }

      public Builder() {
         super(LabeledType.getDefaultInstanceRef());
      }
   }

   public static final class LabelEntryDefaults {
      public static final MapEntryLite<String, String> defaultEntry;

      static {
         WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
         defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
      }
   }
}
