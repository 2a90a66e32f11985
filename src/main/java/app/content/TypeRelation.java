package app.content;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TypeRelation extends GeneratedMessageLite<TypeRelation, TypeRelation.Builder> implements TypedDescriptor {
   public static final int TYPE_FIELD_NUMBER = 1;
   private String type_ = "";
   public static final int CHILD_TYPE_FIELD_NUMBER = 2;
   private String childType_ = "";
   private static final TypeRelation DEFAULT_INSTANCE;
   private static volatile Parser<TypeRelation> PARSER;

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

   @Override
   public String getName() {
      return this.childType_;
   }

   @Override
   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.childType_);
   }

   private void clearChildType() {
      this.childType_ = getDefaultInstance().getName();
   }

   private void setChildType(String value) {
      value.getClass();
      this.childType_ = value;
   }

   private void setChildTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.childType_ = value.toStringUtf8();
   }

   private static void setTypeOn(TypeRelation message, String value) {
      message.setType(value);
   }

   private static void setTypeBytesOn(TypeRelation message, ByteString value) {
      message.setTypeBytes(value);
   }

   private static void clearTypeOn(TypeRelation message) {
      message.clearType();
   }

   private static void setChildTypeOn(TypeRelation message, String value) {
      message.setChildType(value);
   }

   private static void setChildTypeBytesOn(TypeRelation message, ByteString value) {
      message.setChildTypeBytes(value);
   }

   private static void clearChildTypeOn(TypeRelation message) {
      message.clearChildType();
   }

   public static TypeRelation parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TypeRelation parseFromByteString(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TypeRelation parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TypeRelation parseFromBytes(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static TypeRelation parseFromStream(InputStream input) throws IOException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TypeRelation parseFromStream(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static TypeRelation parseDelimitedFromStream(InputStream input) throws IOException {
      return (TypeRelation)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static TypeRelation parseDelimitedFromStream(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (TypeRelation)parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static TypeRelation parseFromCodedInput(CodedInputStream input) throws IOException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TypeRelation parseFromCodedInputWithRegistry(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static TypeRelation parseFromByteBuffer(ByteBuffer input) throws InvalidProtocolBufferException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TypeRelation parseFromByteBufferWithRegistry(ByteBuffer input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (TypeRelation)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilderFrom(TypeRelation prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static TypeRelation getDefaultInstanceRef() {
      return DEFAULT_INSTANCE;
   }

   public static TypeRelation getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<TypeRelation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new TypeRelation();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"type_", "childType_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<TypeRelation> parser = PARSER;
            if (parser == null) {
               synchronized(TypeRelation.class) {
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
      TypeRelation defaultInstance = new TypeRelation();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(TypeRelation.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<TypeRelation, Builder> implements TypedDescriptor {
      @Override
      public String getType() {
         return ((TypeRelation)this.instance).getType();
      }

      @Override
      public ByteString getTypeBytes() {
         return ((TypeRelation)this.instance).getTypeBytes();
      }

      public Builder setType(String value) {
         this.copyOnWrite();
         setTypeOn((TypeRelation)this.instance, value);
         return this;
      }

      public Builder clearType() {
         this.copyOnWrite();
         clearTypeOn((TypeRelation)this.instance);
         return this;
      }

      public Builder setTypeBytes(ByteString value) {
         this.copyOnWrite();
         setTypeBytesOn((TypeRelation)this.instance, value);
         return this;
      }

      @Override
      public String getName() {
         return ((TypeRelation)this.instance).getName();
      }

      @Override
      public ByteString getNameBytes() {
         return ((TypeRelation)this.instance).getNameBytes();
      }

      public Builder setChildType(String value){
         this.copyOnWrite();
         setChildTypeOn((TypeRelation)this.instance, value);
         return this;
      }

      public Builder setChildTypeBytes(ByteString value){
         this.copyOnWrite();
         setChildTypeBytesOn((TypeRelation)this.instance, value);
         return this;
      }

      public Builder clearChildType(){
         this.copyOnWrite();
         clearChildTypeOn((TypeRelation)this.instance);
         return this;
      }

      public Builder() {
         super(TypeRelation.getDefaultInstanceRef());
      }
   }
}
