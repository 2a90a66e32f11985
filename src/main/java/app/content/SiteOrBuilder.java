/*
 * Read-only accessors for a site message and its builder: name as text or bytes, and its sections
 * by index or as a list.
 */
package app.content;

public interface SiteOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    com.google.protobuf.ByteString getNameBytes();

    int getSubpagesCount();

    Section getSubpages(int index);

    java.util.List<Section> getSubpagesList();

    String getName();
}
