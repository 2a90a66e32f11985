/*
 * Declares read access to settings: a string-to-string attributes map, option lookups by key with
 * or without a default, an enabled flag, a version number and extra fields.
 */
package app.content;

import java.util.Map;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SettingsOrBuilder extends MessageLiteOrBuilder {

    public Map<String, String> getAttributesMap();

    @Deprecated
    public Map<String, String> getAttributes();

    boolean isEnabled();

    public com.google.protobuf.n1_2 getExtraFields();

    public boolean hasOption(String key);

    public String getOptionOrDefault(String key, String defaultValue);

    public String getOption(String key);

    int getVersion();
}
