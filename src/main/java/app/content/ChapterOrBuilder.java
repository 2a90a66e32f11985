/*
 * Read-only accessors shared by a chapter message and its builder: title, items by index or as a
 * list, published flag and options.
 */
package app.content;

public interface ChapterOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    com.google.protobuf.ByteString getTitleBytes();

    int getItemsCount();

    java.util.List<Item> getItemsList();

    Item getItems(int i);

    boolean isPublished();

    Options getOptions();

    boolean hasOptions();

    String getTitle();
}
