package app.content;

import java.util.List;

/**
 * Read accessors shared by PropertyList and its Builder for the repeated properties field.
 */
public interface PropertyListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    List<Property> getPropertiesList();
    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    Property getProperties(int index);
    /**
     * <code>repeated .app.content.Property properties = 1;</code>
     */
    int getPropertiesCount();

}
