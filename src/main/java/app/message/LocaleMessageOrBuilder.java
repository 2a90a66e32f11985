/*
 * Read-only accessors shared by LocaleMessage and its Builder, returning locale and message as
 * strings or UTF-8 bytes.
 */
package app.message;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LocaleMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getMessage();

    ByteString getMessageBytes();

    String getLocale();

    ByteString getLocaleBytes();

}
