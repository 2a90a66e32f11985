package app.model;

import com.google.protobuf.ByteString;

/** The accessors that Version and its Builder share (the OrBuilder the tree lacked). */
public interface VersionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getId();

    ByteString getIdBytes();

    String getVersion();

    ByteString getVersionBytes();
}
