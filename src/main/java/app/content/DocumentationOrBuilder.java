package app.content;

import com.google.protobuf.ByteString;

/** The accessors that Documentation and its Builder share (the OrBuilder the tree lacked). */
public interface DocumentationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getDescription();

    ByteString getDescriptionBytes();
}
