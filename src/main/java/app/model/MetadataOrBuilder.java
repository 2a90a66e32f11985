/*
 * Read-only accessors shared by a lite protobuf message and its builder, so code can read either
 * one without building first. Each single text field has a String getter and a ByteString getter
 * that return the same value, the second as UTF-8 bytes. Tags and labels are repeated strings,
 * which can be read as a whole list, as a count, or one element by index.
 */
package app.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MetadataOrBuilder extends
		MessageLiteOrBuilder {

	java.util.List<java.lang.String>
	getTagsList();

	int getTagsCount();

	java.lang.String getTags(int index);

	com.google.protobuf.ByteString
	getTagsBytes(int index);

	java.lang.String getName();

	com.google.protobuf.ByteString
	getNameBytes();

	java.lang.String getKind();

	com.google.protobuf.ByteString
	getKindBytes();

	java.lang.String getTitle();

	com.google.protobuf.ByteString
	getTitleBytes();

	java.lang.String getId();

	com.google.protobuf.ByteString
	getIdBytes();

	java.lang.String getDescription();

	com.google.protobuf.ByteString
	getDescriptionBytes();

	java.lang.String getUrl();

	com.google.protobuf.ByteString
	getUrlBytes();

	java.util.List<java.lang.String>
	getLabelsList();

	int getLabelsCount();

	java.lang.String getLabels(int index);

	com.google.protobuf.ByteString
	getLabelsBytes(int index);

	java.lang.String getSummary();

	com.google.protobuf.ByteString
	getSummaryBytes();

	java.lang.String getOwner();

	com.google.protobuf.ByteString
	getOwnerBytes();

	int getCount();
}
