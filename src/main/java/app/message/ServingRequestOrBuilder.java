package app.message;

import mn.MessageLiteOrBuilder;

/**
 * Shared by ServingRequest and its Builder; Bytes getters return UTF-8 copies.
 */
public interface ServingRequestOrBuilder extends MessageLiteOrBuilder {
    String getRequestId();

    com.google.protobuf.ByteString getRequestIdBytes();

    String getServingData();

    com.google.protobuf.ByteString getServingDataBytes();
}
