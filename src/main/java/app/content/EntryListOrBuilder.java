package app.content;

import java.util.List;

/**
 * Read accessors for the repeated entry list, one Entry per element.
 */
public interface EntryListOrBuilder extends
        mn.p0_2 {

    List<Entry> getEntryList();
    Entry getEntry(int index);
    int getEntryCount();

}
