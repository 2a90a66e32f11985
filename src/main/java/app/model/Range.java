/*
 * Declares four int accessors, first, index, last and size, for a lite protobuf message or its
 * builder.
 */
package app.model;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Range extends MessageLiteOrBuilder {
    int getFirst();

    int getIndex();

    int getLast();

    int getSize();
}
