/*
 * Read-only accessors for a message's name, description and indexed list of Page labels, with each
 * string also available as a ByteString.
 */
package app.content;

import com.google.protobuf.ByteString;

import java.util.List;

public interface MetricDescriptorOrBuilder2 extends com.google.protobuf.MessageLiteOrBuilder {
    String getDescription();

    ByteString getDescriptionBytes();

    Page getLabels(int i);

    int getLabelsCount();

    List<Page> getLabelsList();

    String getName();

    ByteString getNameBytes();
}
