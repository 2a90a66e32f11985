package app.content;

import java.util.List;

import com.google.protobuf.ByteString;

/** The accessors that MetricDescriptor2 and its Builder share: name, labels, description and display name, without
 * MetricDescriptorOrBuilder's type and launch stage. */
public interface MetricDescriptor2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();

    List<Label> getLabelsList();

    Label getLabels(int index);

    int getLabelsCount();

    String getDescription();

    ByteString getDescriptionBytes();

    String getDisplayName();

    ByteString getDisplayNameBytes();
}
