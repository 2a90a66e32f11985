/*
 * Read access to a record's scalar fields and its indexed rule and link lists.
 */
package app.content;

import com.google.protobuf.ByteString;

import java.util.List;

public interface RecordOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    RuleOrBuilder getRuleOrBuilder(
            int index);
     ByteString
    getNameBytes();
    int getRuleCount();
    String getName();
    Page getLink(int index);
    List<RuleOrBuilder> getRuleList();
    List<Page> getLinkList();
    /**
     * Id and key appear only as ByteString; no String getters exist for them.
     */
    ByteString getIdBytes();
    String getTitle();
    ByteString
    getKeyBytes();
    int getVersion();
    String getDescription();
}
