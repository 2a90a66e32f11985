/*
 * Read-only accessors for an indexed list of Item entries and its count.
 */
package app.content;

import java.util.List;

public interface ItemListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  List<Item> getItemList();
  Item getItem(int index);
  int getItemCount();

}
