/*
 * Read accessors for optional low and high positions, shared by message and builder.
 */
package app.range;

import com.google.protobuf.MessageLiteOrBuilder;

import app.model.Position;

public interface RangeOrBuilder extends MessageLiteOrBuilder {
    boolean hasHigh();

    Position getHigh();

    boolean hasLow();

    Position getLow();

}
