/*
 * Read accessors for type, display name, description, name, labels and launch stage, implemented
 * by both MetricDescriptor and its Builder.
 */
package app.content;

import com.google.protobuf.ByteString;

import java.util.List;

public interface MetricDescriptorOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  List<Label> 
  getLabelsList();
  Label getLabels(int index);
  int getLabelsCount();

  /**
   * getLaunchStage maps a stored number with no matching constant to UNRECOGNIZED, while
   * getLaunchStageValue returns the raw number.
   */
  LaunchStage getLaunchStage();
  int getLaunchStageValue();

  String getDescription();
  ByteString getDescriptionBytes();

  String getName();
  ByteString getNameBytes();

  String getType();
  ByteString getTypeBytes();

  String getDisplayName();
  ByteString getDisplayNameBytes();
}
