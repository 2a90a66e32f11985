package app.content;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Documentation extends
        GeneratedMessageLite<
                Documentation, Documentation.Builder> implements
        DocumentationOrBuilder {
  private Documentation() {
    description_ = "";
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private String description_;
  @Override
  public String getDescription() {
    return description_;
  }
  @Override
  public ByteString
  getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
  }


  public static Documentation parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Documentation parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Documentation parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Documentation parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Documentation parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Documentation parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Documentation parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Documentation parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Documentation parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Documentation parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Documentation parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Documentation parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Documentation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Documentation DEFAULT_INSTANCE;
  static {
    Documentation defaultInstance = new Documentation();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            Documentation.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Documentation prototype) {
    return (Builder) DEFAULT_INSTANCE
            .createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Documentation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // Field names and schema consumed by the lite runtime.
        Object[] objects = new Object[] {
                "description_",
        };
        String info =
                "\0\u0001\0\0\u0002\u0002\u0001\0\0\0\u0002\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Documentation> parser = PARSER;
        if (parser == null) {
          synchronized (Documentation.class) {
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

  public static void setDescriptionInternal(
          Documentation instance,
          String value) {
    instance.setDescription(value);
  }public final void setDescription(
          String value) {
    value.getClass();

    description_ = value;
  }

  public static void clearDescriptionInternal(Documentation instance) {
    instance.clearDescription();
  }  public final void clearDescription() {

    description_ = getDefaultDescription().getDescription();
  }

  public static void setDescriptionBytesInternal(Documentation instance,
                                                 ByteString value) {
    instance.setDescriptionBytes(value);
  }
  public final void setDescriptionBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
  }

  public static Documentation getDefaultDescription() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  Documentation, Builder> implements
          DocumentationOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    @Override
    public ByteString
    getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    public Builder setDescription(
            String value) {
      copyOnWrite();
      setDescriptionInternal(instance, value);
      return this;
    }
    public Builder clearDescription() {
      copyOnWrite();
      clearDescriptionInternal(instance);
      return this;
    }
    public Builder setDescriptionBytes(
            ByteString value) {
      copyOnWrite();
      setDescriptionBytesInternal(instance, value);
      return this;
    }
  }

  private static volatile com.google.protobuf.Parser<Documentation> PARSER;

  public static com.google.protobuf.Parser<Documentation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
