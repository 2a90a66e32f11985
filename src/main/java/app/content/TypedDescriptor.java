/*
 * Read accessors for a type and a name, each offered as a String and as a ByteString.
 */
package app.content;

import com.google.protobuf.ByteString;

public interface TypedDescriptor extends
        com.google.protobuf.MessageLiteOrBuilder {

  String getType();
  ByteString getTypeBytes();

  String getName();
  ByteString getNameBytes();
}
