/*
 * Read access to an indexed list of Entry values, with its count.
 */
package app.content;

import java.util.List;

public interface EntryListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    List<Entry> getEntryList();
    Entry getEntry(int index);
    int getEntryCount();

}
