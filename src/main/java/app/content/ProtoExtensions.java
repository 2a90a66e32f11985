/*
 * Hook for adding this package's protobuf extensions to a given registry.
 */
package app.content;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoExtensions {
    // No extensions are registered.
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
