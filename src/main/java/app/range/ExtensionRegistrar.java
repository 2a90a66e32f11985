/*
 * Registers no extensions; registerAll leaves the given registry unchanged.
 */
package app.range;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistrar {

    public static void registerAll(ExtensionRegistryLite registry) {
    }
}
