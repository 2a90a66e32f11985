package app.content;

import java.util.Map;

import com.google.protobuf.ByteString;

/** The accessors that LabeledResource and its Builder share (the OrBuilder the tree lacked). */
public interface LabeledResourceOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getType();

    ByteString getTypeBytes();

    int getLabelsCount();

    boolean containsLabels(String key);

    @Deprecated
    Map<String, String> getLabels();

    Map<String, String> getLabelsMap();

    String getOrDefault(String key, String defaultValue);

    String getOrThrow(String key);
}
