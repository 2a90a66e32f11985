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

public final class MetricDescriptor extends
        GeneratedMessageLite<
                MetricDescriptor, MetricDescriptor.Builder> implements
        MetricDescriptorOrBuilder {
  private MetricDescriptor() {
    name_ = "";
    type_ = "";
    displayName_ = "";
    description_ = "";
    labels_ = emptyProtobufList();
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private String type_;
  @Override
  public String getType() {
    return type_;
  }
  @Override
  public ByteString
  getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }
  private void setType(
      String value) {
    value.getClass();
    type_ = value;
  }
  private void clearType() {
    type_ = getDefaultInstance().getType();
  }
  private void setTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
  }

  public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
  private String displayName_;
  @Override
  public String getDisplayName() {
    return displayName_;
  }
  @Override
  public ByteString
  getDisplayNameBytes() {
    return ByteString.copyFromUtf8(displayName_);
  }
  private void setDisplayName(
      String value) {
    value.getClass();
    displayName_ = value;
  }
  private void clearDisplayName() {
    displayName_ = getDefaultInstance().getDisplayName();
  }
  private void setDisplayNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    displayName_ = value.toStringUtf8();
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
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
  private void setDescription(
      String value) {
    value.getClass();
    description_ = value;
  }
  private void clearDescription() {
    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
  }

  public static final int LABELS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<Label> labels_;
  @Override
  public List<Label> getLabelsList() {
    return labels_;
  }
  public List<? extends LabelOrBuilder> 
  getLabelsOrBuilderList() {
    return labels_;
  }
  @Override
  public int getLabelsCount() {
    return labels_.size();
  }
  @Override
  public Label getLabels(int index) {
    return labels_.get(index);
  }
  public LabelOrBuilder getLabelsOrBuilder(
      int index) {
    return labels_.get(index);
  }
  // Replaces a shared, unmodifiable labels list with a private copy before it is changed.
  private void ensureLabelsIsMutable() {
    Internal.ProtobufList<Label> tmp = labels_;
    if (!tmp.isModifiable()) {
      labels_ = mutableCopy(tmp);
    }
  }
  private void setLabels(
      int index, Label value) {
    value.getClass();
    ensureLabelsIsMutable();
    labels_.set(index, value);
  }
  private void addLabelInternal(Label value) {
    value.getClass();
    ensureLabelsIsMutable();
    labels_.add(value);
  }
  private void addLabels(
      int index, Label value) {
    value.getClass();
    ensureLabelsIsMutable();
    labels_.add(index, value);
  }
  private void addAllLabels(
      Iterable<? extends Label> values) {
    ensureLabelsIsMutable();
    AbstractMessageLite.addAll(values, labels_);
  }
  private void clearLabels() {
    labels_ = emptyProtobufList();
  }
  private void removeLabels(int index) {
    ensureLabelsIsMutable();
    labels_.remove(index);
  }

  public static final int NAME_FIELD_NUMBER = 5;
  private String name_;
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public ByteString
  getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    value.getClass();
    name_ = value;
  }
  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int LAUNCH_STAGE_FIELD_NUMBER = 7;
  private int launchStage_;
  @Override
  public int getLaunchStageValue() {
    return launchStage_;
  }
  @Override
  public LaunchStage getLaunchStage() {
    LaunchStage result = LaunchStage.forNumber(launchStage_);
    return result == null ? LaunchStage.UNRECOGNIZED : result;
  }
  private void setLaunchStageValue(int value) {
    launchStage_ = value;
  }
  private void setLaunchStage(LaunchStage value) {
    launchStage_ = value.getNumber();
  }
  private void clearLaunchStage() {
    launchStage_ = 0;
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MetricDescriptor();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and schema consumed by the lite runtime.
          Object[] objects = new Object[] {
            "type_",
            "displayName_",
            "description_",
            "labels_",
            Label.class,
            "name_",
            "launchStage_",
          };
          String info =
              "\0\u0006\0\0\u0001\u0007\u0006\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u001b\u0005\u0208\u0007\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MetricDescriptor> parser = PARSER;
        if (parser == null) {
          synchronized (MetricDescriptor.class) {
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


  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MetricDescriptor, Builder>
      implements
      MetricDescriptorOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getType() {
      return instance.getType();
    }
    @Override
    public ByteString
    getTypeBytes() {
      return instance.getTypeBytes();
    }
    public Builder setType(
        String value) {
      copyOnWrite();
      setTypeInternal(instance, value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      clearTypeInternal(instance);
      return this;
    }
    public Builder setTypeBytes(
        ByteString value) {
      copyOnWrite();
      setTypeBytesInternal(instance, value);
      return this;
    }

    @Override
    public String getDisplayName() {
      return instance.getDisplayName();
    }
    @Override
    public ByteString
    getDisplayNameBytes() {
      return instance.getDisplayNameBytes();
    }
    public Builder setDisplayName(
        String value) {
      copyOnWrite();
      setDisplayNameInternal(instance, value);
      return this;
    }
    public Builder clearDisplayName() {
      copyOnWrite();
      clearDisplayNameInternal(instance);
      return this;
    }
    public Builder setDisplayNameBytes(
        ByteString value) {
      copyOnWrite();
      setDisplayNameBytesInternal(instance, value);
      return this;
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

    @Override
    public List<Label> getLabelsList() {
      return Collections.unmodifiableList(
          instance.getLabelsList());
    }
    @Override
    public int getLabelsCount() {
      return instance.getLabelsCount();
    }
    @Override
    public Label getLabels(int index) {
      return instance.getLabels(index);
    }
    public Builder setLabels(
        int index, Label value) {
      copyOnWrite();
      setLabelsInternal(instance, index, value);
      return this;
    }
    public Builder setLabels(
        int index, Label.Builder builderForValue) {
      copyOnWrite();
      setLabelsInternal(instance, index,
          builderForValue.build());
      return this;
    }
    public Builder addLabels(Label value) {
      copyOnWrite();
      addLabelInternalStatic(instance, value);
      return this;
    }
    public Builder addLabels(
        int index, Label value) {
      copyOnWrite();
      addLabelsInternal(instance, index, value);
      return this;
    }
    public Builder addLabels(
        Label.Builder builderForValue) {
      copyOnWrite();
      addLabelInternalStatic(instance, builderForValue.build());
      return this;
    }
    public Builder addLabels(
        int index, Label.Builder builderForValue) {
      copyOnWrite();
      addLabelsInternal(instance, index,
          builderForValue.build());
      return this;
    }
    public Builder addAllLabels(
        Iterable<? extends Label> values) {
      copyOnWrite();
      addAllLabelsInternal(instance, values);
      return this;
    }
    public Builder clearLabels() {
      copyOnWrite();
      clearLabelsInternal(instance);
      return this;
    }
    public Builder removeLabels(int index) {
      copyOnWrite();
      removeLabelsInternal(instance, index);
      return this;
    }

    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public ByteString
    getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        String value) {
      copyOnWrite();
      setNameInternal(instance, value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      clearNameInternal(instance);
      return this;
    }
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      setNameBytesInternal(instance, value);
      return this;
    }

    @Override
    public LaunchStage getLaunchStage() {
      return instance.getLaunchStage();
    }
    public Builder setLaunchStage(LaunchStage value) {
      copyOnWrite();
      setLaunchStageInternal(instance, value);
      return this;
    }
    @Override
    public int getLaunchStageValue() {
      return instance.getLaunchStageValue();
    }
    public Builder setLaunchStageValue(int value) {
      copyOnWrite();
      setLaunchStageValueInternal(instance, value);
      return this;
    }
    public Builder clearLaunchStage() {
      copyOnWrite();
      clearLaunchStageInternal(instance);
      return this;
    }
  }

  // Static entry points through which the builder changes its wrapped instance.
  public static void setTypeInternal(
      MetricDescriptor instance, String value) {
    instance.setType(value);
  }
  public static void clearTypeInternal(MetricDescriptor instance) {
    instance.clearType();
  }
  public static void setTypeBytesInternal(MetricDescriptor instance, ByteString value) {
    instance.setTypeBytes(value);
  }
  public static void setDisplayNameInternal(
      MetricDescriptor instance, String value) {
    instance.setDisplayName(value);
  }
  public static void clearDisplayNameInternal(MetricDescriptor instance) {
    instance.clearDisplayName();
  }
  public static void setDisplayNameBytesInternal(MetricDescriptor instance, ByteString value) {
    instance.setDisplayNameBytes(value);
  }
  public static void setDescriptionInternal(
      MetricDescriptor instance, String value) {
    instance.setDescription(value);
  }
  public static void clearDescriptionInternal(MetricDescriptor instance) {
    instance.clearDescription();
  }
  public static void setDescriptionBytesInternal(MetricDescriptor instance, ByteString value) {
    instance.setDescriptionBytes(value);
  }
  public static void setLabelsInternal(
      MetricDescriptor instance,
      int index, Label value) {
    instance.setLabels(index, value);
  }
  public static void addLabelsInternal(
      MetricDescriptor instance, int index, Label value) {
    instance.addLabels(index, value);
  }
  public static void addAllLabelsInternal(
      MetricDescriptor instance, Iterable values) {
    instance.addAllLabels(values);
  }
  public static void clearLabelsInternal(MetricDescriptor instance) {
    instance.clearLabels();
  }
  public static void removeLabelsInternal(MetricDescriptor instance, int index) {
    instance.removeLabels(index);
  }
  public static void addLabelInternalStatic(MetricDescriptor instance, Label value) {
    instance.addLabelInternal(value);
  }
  public static void clearNameInternal(MetricDescriptor instance) {
    instance.clearName();
  }
  public static void setNameInternal(
      MetricDescriptor instance, String value) {
    instance.setName(value);
  }
  public static void setNameBytesInternal(MetricDescriptor instance, ByteString value) {
    instance.setNameBytes(value);
  }
  public static void setLaunchStageInternal(MetricDescriptor instance, LaunchStage value) {
    instance.setLaunchStage(value);
  }
  public static void setLaunchStageValueInternal(MetricDescriptor instance,
      int value) {
    instance.setLaunchStageValue(value);
  }
  public static void clearLaunchStageInternal(MetricDescriptor instance) {
    instance.clearLaunchStage();
  }

  public static MetricDescriptor parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MetricDescriptor parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MetricDescriptor parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MetricDescriptor parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MetricDescriptor parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MetricDescriptor parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MetricDescriptor parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MetricDescriptor parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MetricDescriptor parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MetricDescriptor parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MetricDescriptor parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MetricDescriptor parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MetricDescriptor getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final MetricDescriptor DEFAULT_INSTANCE;
  static {
    MetricDescriptor defaultInstance = new MetricDescriptor();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MetricDescriptor.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MetricDescriptor prototype) {
    return (Builder) DEFAULT_INSTANCE
        .createBuilder(prototype);
  }

  private static volatile com.google.protobuf.Parser<MetricDescriptor> PARSER;

  public static com.google.protobuf.Parser<MetricDescriptor> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
