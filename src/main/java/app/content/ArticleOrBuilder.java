/*
 * Declares read-only getters for an article: its text fields, flags such as featured, hidden,
 * draft and pinned, a list of pages, a status, an owner and a page count. Each String getter has a
 * matching ByteString getter for the same field's raw bytes.
 */
package app.content;

import java.util.List;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ArticleOrBuilder extends MessageLiteOrBuilder {

    String getTitle();

    public ByteString getTitleBytes();

    String getBody();

    public ByteString getBodyBytes();

    String getSubtitle();

    public ByteString getSubtitleBytes();

    String getCategory();

    public ByteString getCategoryBytes();

    String getSlug();

    public ByteString getSlugBytes();

    List<PageInfo> getPagesList();

    PageInfo getPages(int index);

    boolean getFeatured();

    boolean getHidden();

    String getDescription();

    public ByteString getDescriptionBytes();

    String getUrl();

    public ByteString getUrlBytes();

    boolean getArchived();

    boolean getDraft();

    boolean getPublished();

    boolean getPinned();

    /**
     * The status type is the enum nested in PageInfo, not a separate type in this package.
     */
    public PageInfo.Status getStatus();

    public Owner getOwner();

    String getSummary();

    public ByteString getSummaryBytes();

    int getPageCount();
}
