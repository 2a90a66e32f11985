package app.content;

import java.util.List;

/**
 * The item accessors return Rule elements, whatever their names suggest.
 */
public interface ItemListOrBuilder3 extends
        mn.p0_2 {

    List<Rule> getItemList();
    Rule getItem(int index);
    int getItemCount();

}
