package app.content;

import com.google.protobuf.ByteString;

/**
 * Declares the same type and name accessors as MetricDescriptorOrBuilder.
 */
public interface TypedDescriptor extends
        mn.p0_2 {

  String getType();
  ByteString getTypeBytes();

  String getName();
  ByteString getNameBytes();
}
