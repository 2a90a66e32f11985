/*
 * Read-only view of the int day, month and year fields, implemented by both Date2 and
 * Date2.Builder.
 */
package app.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DateOrBuilder extends MessageLiteOrBuilder {
    int getDay();

    int getMonth();

    int getYear();
}
