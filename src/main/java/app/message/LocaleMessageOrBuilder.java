package app.message;

import com.google.protobuf.ByteString;

import mn.p0_2;

/**
 * Implemented by both LocaleMessage and its Builder.
 */
public interface LocaleMessageOrBuilder extends
        p0_2 {

    String getMessage();

    /**
     * UTF-8 bytes of getMessage().
     */
    ByteString getMessageBytes();

    String getLocale();

    ByteString getLocaleBytes();

}
