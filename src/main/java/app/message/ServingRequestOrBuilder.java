/*
 * Read accessors shared by ServingRequest and its Builder; the Bytes variants return fresh UTF-8
 * copies of the strings.
 */
package app.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ServingRequestOrBuilder extends MessageLiteOrBuilder {
    String getRequestId();

    com.google.protobuf.ByteString getRequestIdBytes();

    String getServingData();

    com.google.protobuf.ByteString getServingDataBytes();
}
