/*
 * Declares read access to a type string and a string-to-string label map. Labels can be read as a
 * whole map, looked up by key with or without a default, counted, or tested for a key.
 */
package app.content;

import java.util.Map;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TaggedOrBuilder extends MessageLiteOrBuilder {

    String getType();

    public ByteString getTypeBytes();


    public Map<String, String> getLabelsMap();

    @Deprecated
    public Map<String, String> getLabels();

    public String getLabelOrDefault(String key, String defaultValue);

    public String getLabel(String key);

    int getLabelsCount();

    boolean containsLabels(String key);
}
