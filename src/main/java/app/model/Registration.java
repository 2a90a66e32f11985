/*
 * registerAll has an empty body, so it leaves the given extension registry unchanged.
 */
package app.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class Registration {
    public static void registerAll(ExtensionRegistryLite registry) {
    }
}
