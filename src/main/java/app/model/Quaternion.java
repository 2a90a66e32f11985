package app.model;

import com.google.protobuf.Parser;

public  final class Quaternion extends
        com.google.protobuf.GeneratedMessageLite<
            Quaternion, Quaternion.Builder> implements
        QuaternionOrBuilder {
  public static final int X_FIELD_NUMBER = 1;
  private double x_;
  /**
   * <code>double x = 1;</code>
   */
  @Override
  public double getX() {
    return x_;
  }
  /**
   * <code>double x = 1;</code>
   */
  public final void setX(double value) {

    x_ = value;
  }
  /**
   * <code>double x = 1;</code>
   */
  public final void clearX() {

    x_ = 0D;
  }

  public static final int Y_FIELD_NUMBER = 2;
  private double y_;
  /**
   * <code>double y = 2;</code>
   */
  @Override
  public double getY() {
    return y_;
  }
  /**
   * <code>double y = 2;</code>
   */
  public final void setY(double value) {

    y_ = value;
  }
  /**
   * <code>double y = 2;</code>
   */
  public final void clearY() {

    y_ = 0D;
  }

  public static final int Z_FIELD_NUMBER = 3;
  private double z_;
  /**
   * <code>double z = 3;</code>
   */
  @Override
  public double getZ() {
    return z_;
  }
  /**
   * <code>double z = 3;</code>
   */
  public final void setZ(double value) {

    z_ = value;
  }
  /**
   * <code>double z = 3;</code>
   */
  public final void clearZ() {

    z_ = 0D;
  }

  public static final int W_FIELD_NUMBER = 4;
  private double w_;
  /**
   * <code>double w = 4;</code>
   */
  @Override
  public double getW() {
    return w_;
  }
  /**
   * <code>double w = 4;</code>
   */
  public final void setW(double value) {

    w_ = value;
  }
  /**
   * <code>double w = 4;</code>
   */
  public final void clearW() {

    w_ = 0D;
  }

  public static Quaternion parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Quaternion parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Quaternion parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Quaternion parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Quaternion parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Quaternion parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Quaternion parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Quaternion parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Quaternion parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Quaternion parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Quaternion parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Quaternion parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Quaternion prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  Quaternion, Quaternion.Builder> implements
          QuaternionOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>double x = 1;</code>
     */
    @Override
    public double getX() {
      return instance.getX();
    }
    /**
     * <code>double x = 1;</code>
     */
    public Builder setX(double value) {
      copyOnWrite();
      instance.setX(value);
      return this;
    }
    /**
     * <code>double x = 1;</code>
     */
    public Builder clearX() {
      copyOnWrite();
      instance.clearX();
      return this;
    }

    /**
     * <code>double y = 2;</code>
     */
    @Override
    public double getY() {
      return instance.getY();
    }
    /**
     * <code>double y = 2;</code>
     */
    public Builder setY(double value) {
      copyOnWrite();
      instance.setY(value);
      return this;
    }
    /**
     * <code>double y = 2;</code>
     */
    public Builder clearY() {
      copyOnWrite();
      instance.clearY();
      return this;
    }

    /**
     * <code>double z = 3;</code>
     */
    @Override
    public double getZ() {
      return instance.getZ();
    }
    /**
     * <code>double z = 3;</code>
     */
    public Builder setZ(double value) {
      copyOnWrite();
      instance.setZ(value);
      return this;
    }
    /**
     * <code>double z = 3;</code>
     */
    public Builder clearZ() {
      copyOnWrite();
      instance.clearZ();
      return this;
    }

    /**
     * <code>double w = 4;</code>
     */
    @Override
    public double getW() {
      return instance.getW();
    }
    /**
     * <code>double w = 4;</code>
     */
    public Builder setW(double value) {
      copyOnWrite();
      instance.setW(value);
      return this;
    }
    /**
     * <code>double w = 4;</code>
     */
    public Builder clearW() {
      copyOnWrite();
      instance.clearW();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Quaternion();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "x_",
            "y_",
            "z_",
            "w_",
        };
        String info =
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u0000" +
            "\u0003\u0000\u0004\u0000";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      } case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Quaternion> parser = PARSER;
        if (parser == null) {
          synchronized (Quaternion.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Quaternion>(DEFAULT_INSTANCE);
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

  public static Quaternion defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile Parser<Quaternion> PARSER;
  private static final Quaternion DEFAULT_INSTANCE;

  public static Parser<Quaternion> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  static {
		DEFAULT_INSTANCE = new Quaternion();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
				Quaternion.class, DEFAULT_INSTANCE);
  }
}
