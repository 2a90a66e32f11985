/*
 * Provides a static registration hook whose body leaves the given extension registry unchanged.
 */
package app.content;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistrar {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
