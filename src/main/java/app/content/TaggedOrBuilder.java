package app.content;

import java.util.Map;

import com.google.protobuf.ByteString;

import mn.p0_2;

public interface TaggedOrBuilder extends p0_2 {

    String getType();

    public ByteString getTypeBytes();


    public Map<String, String> getLabelsMap();

    @Deprecated
    public Map<String, String> getLabels();

    /**
     * Keyed by string, unlike the indexed labels in ItemListOrBuilder2.
     */
    public String getLabelOrDefault(String key, String defaultValue);

    public String getLabel(String key);

    int getLabelsCount();

    /**
     * Tells an absent key apart from a stored default value.
     */
    boolean containsLabels(String key);
}
