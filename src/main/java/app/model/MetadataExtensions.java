/*
 * Extension-registration entry point whose empty body leaves the given registry unchanged.
 */
package app.model;

public final class MetadataExtensions {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
