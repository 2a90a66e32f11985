// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    /** Attaches plugin to the engine; a second plugin of the same class is ignored, as in Flutter. */
    void add(FlutterPlugin plugin);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

    void remove(Class<? extends FlutterPlugin> pluginClass);
}
