// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls, plus the activity hooks the stand-in FlutterActivity uses (Flutter
// has them on engine.getActivityControlSurface()).
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final FlutterEngineConnectionRegistry pluginRegistry;

    public FlutterEngine(Context context) {
        Context applicationContext = context.getApplicationContext();
        pluginRegistry = new FlutterEngineConnectionRegistry(
                applicationContext != null ? applicationContext : context, this);
    }

    public PluginRegistry getPlugins() {
        return pluginRegistry;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Detaches any activity, then detaches every plugin from the engine. */
    public void destroy() {
        pluginRegistry.detachFromActivity();
        pluginRegistry.removeAll();
    }

    /**
     * stand-in hook: attaches activity (detaching any other first). Every ActivityAware plugin
     * gets onAttachedToActivity, or onReattachedToActivityForConfigChanges after
     * detachFromActivityForConfigChanges.
     */
    public void attachToActivity(Activity activity) {
        pluginRegistry.attachToActivity(activity);
    }

    /** stand-in hook: every ActivityAware plugin gets onDetachedFromActivityForConfigChanges. */
    public void detachFromActivityForConfigChanges() {
        pluginRegistry.detachFromActivityForConfigChanges();
    }

    /** stand-in hook: every ActivityAware plugin gets onDetachedFromActivity. */
    public void detachFromActivity() {
        pluginRegistry.detachFromActivity();
    }

    /** stand-in hook: the attached activity, or null. */
    public Activity getAttachedActivity() {
        return pluginRegistry.getActivity();
    }
}
