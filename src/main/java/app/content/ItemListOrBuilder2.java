/*
 * Declares read access to a count, a title and four repeated string fields. Tags, names and items
 * each offer the whole list, a size, and per-index String and ByteString access.
 */
package app.content;

import java.util.List;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemListOrBuilder2 extends MessageLiteOrBuilder {

    int getCount();

    public List<String> getTagsList();

    public int getTagsCount();

    public String getTags(int index);

    public ByteString getTagsBytes(int index);

    public List<String> getNamesList();

    public int getNamesCount();

    public String getNames(int index);

    public ByteString getNamesBytes(int index);

    public List<String> getLabelsList();

    /**
     * Labels has no count getter, and its per-index getters use the singular name getLabel.
     */
    String getLabel(int index);

    public ByteString getLabelBytes(int index);

    public List<String> getItemsList();

    public int getItemsCount();

    public String getItems(int index);

    public ByteString getItemsBytes(int index);

    String getTitle();

    public ByteString getTitleBytes();
}
