// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls: the plugin registry an engine holds, and its activity attachment.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps an engine's plugins by class, in the order added, and passes activity attach, detach and
 * config-change reattach calls to the ActivityAware ones; unlike Flutter's registry, it has no
 * service, broadcast receiver or content provider attachment.
 */
final class FlutterEngineConnectionRegistry implements PluginRegistry {
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private Activity activity;
    private ActivityPluginBinding activityBinding;
    private boolean waitingForReattachment;

    FlutterEngineConnectionRegistry(Context applicationContext, FlutterEngine engine) {
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(applicationContext, engine, engine.getDartExecutor());
    }

    @Override
    public synchronized void add(FlutterPlugin plugin) {
        if (has(plugin.getClass())) {
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(pluginBinding);
        if (plugin instanceof ActivityAware && activity != null) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    @Override
    public synchronized boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    @Override
    public synchronized FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    @Override
    public synchronized void remove(Class<? extends FlutterPlugin> pluginClass) {
        FlutterPlugin plugin = plugins.get(pluginClass);
        if (plugin == null) {
            return;
        }
        if (plugin instanceof ActivityAware && activity != null) {
            ((ActivityAware) plugin).onDetachedFromActivity();
        }
        plugin.onDetachedFromEngine(pluginBinding);
        plugins.remove(pluginClass);
    }

    synchronized void removeAll() {
        for (Class<? extends FlutterPlugin> pluginClass : new ArrayList<>(plugins.keySet())) {
            remove(pluginClass);
        }
    }

    synchronized void attachToActivity(Activity newActivity) {
        if (activity != null) {
            detachFromActivity();
        }
        activity = newActivity;
        // This binding only returns the activity, whereas Flutter's binding also takes permission,
        // activity-result and new-intent listeners.
        activityBinding = () -> newActivity;
        for (ActivityAware aware : activityAwarePlugins()) {
            if (waitingForReattachment) {
                aware.onReattachedToActivityForConfigChanges(activityBinding);
            } else {
                aware.onAttachedToActivity(activityBinding);
            }
        }
        waitingForReattachment = false;
    }

    synchronized void detachFromActivityForConfigChanges() {
        if (activity != null) {
            waitingForReattachment = true;
            for (ActivityAware aware : activityAwarePlugins()) {
                aware.onDetachedFromActivityForConfigChanges();
            }
            activity = null;
            activityBinding = null;
        }
    }

    synchronized void detachFromActivity() {
        if (activity != null) {
            for (ActivityAware aware : activityAwarePlugins()) {
                aware.onDetachedFromActivity();
            }
            activity = null;
            activityBinding = null;
        }
    }

    synchronized Activity getActivity() {
        return activity;
    }

    private List<ActivityAware> activityAwarePlugins() {
        List<ActivityAware> result = new ArrayList<>();
        for (FlutterPlugin plugin : plugins.values()) {
            if (plugin instanceof ActivityAware) {
                result.add((ActivityAware) plugin);
            }
        }
        return result;
    }
}
