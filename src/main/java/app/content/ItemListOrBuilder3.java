/*
 * Read access to an indexed list whose items are Rule values.
 */
package app.content;

import java.util.List;

public interface ItemListOrBuilder3 extends
        com.google.protobuf.MessageLiteOrBuilder {

    List<Rule> getItemList();
    Rule getItem(int index);
    int getItemCount();

}
