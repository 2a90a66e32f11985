/*
 * Read-only accessors for an active flag and an indexed list of PageInfo entries.
 */
package app.content;

import java.util.List;

public interface FlaggedListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  boolean isActive();

  List<PageInfo> getItemList();
  PageInfo getItem(int index);
  int getItemCount();
}
