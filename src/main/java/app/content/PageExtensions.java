/*
 * Registers no extensions; the registration method leaves the given registry unchanged.
 */
package app.content;

public final class PageExtensions {

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) {
    }
}
