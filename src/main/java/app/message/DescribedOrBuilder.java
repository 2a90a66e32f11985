/*
 * Read-only protobuf lite accessors for four text fields, each offered both as a String and as a
 * ByteString.
 */
package app.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DescribedOrBuilder extends MessageLiteOrBuilder {
    String getDescription();

    com.google.protobuf.ByteString getDescriptionBytes();

    String getLabel();

    com.google.protobuf.ByteString getLabelBytes();

    String getSummary();

    com.google.protobuf.ByteString getSummaryBytes();

    String getTitle();

    com.google.protobuf.ByteString getTitleBytes();
}
