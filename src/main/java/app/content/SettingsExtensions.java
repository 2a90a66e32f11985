/*
 * Extension-registration hook; the given ExtensionRegistryLite is left unchanged.
 */
package app.content;

import com.google.protobuf.ExtensionRegistryLite;

public final class SettingsExtensions {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        // No extensions are declared.
    }
}
