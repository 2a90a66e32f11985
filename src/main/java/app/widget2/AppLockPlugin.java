/*
 * Bridges a Flutter method channel to native app-lock and permission helpers. When attached to the
 * engine, it opens the channel, registers itself as the call handler, and fetches the
 * AppLockManager and PermissionManager from the Hilt application entry point. The Activity
 * callbacks keep track of the current Activity, which only openAppList needs. Each incoming call
 * is dispatched by method name to a helper that replies through the given Result. The handlers
 * depend on onAttachedToEngine having run first, because the manager fields stay null until then.
 */
package app.widget2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melmezo.sm.plugin.LockAppPluginEntryPoint;
import com.melmezo.sm.utils.AppLockManager;
import com.melmezo.sm.utils.PermissionManager;

import dagger.hilt.android.EntryPointAccessors;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.list.AppListBottomSheetKt;

@StabilityInferred(parameters = 0)
public final class AppLockPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    // Compose stability flag
    public static final int STABILITY = 8;

    public static final Companion Companion = new Companion(null);

    /**
     * The Dart side must open a channel with exactly this name, or no calls reach this handler.
     */
    public static final String CHANNEL_NAME = "com.melmezo.sm/lock_app";
    
    public MethodChannel channel;
    public AppLockManager appLockManager;
    public PermissionManager permissionManager;
    /**
     * Set only while attached to an Activity and null between a detach and the next attach, for
     * example during a configuration change, which is why openAppList checks it.
     */
    public Activity activity;
    public Context context;

    public AppLockPlugin() {
    }

    @Override
    public void onAttachedToActivity(@NotNull ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        this.activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NotNull ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        this.activity = null;
    }

    @Override
    public void onAttachedToEngine(@NotNull FlutterPluginBinding flutterPluginBinding) {
        this.channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), CHANNEL_NAME);
        this.channel.setMethodCallHandler(this);
        // The application context is used because EntryPointAccessors.fromApplication on the next
        // line needs it, and it outlives any single Activity.
        this.context = flutterPluginBinding.getApplicationContext();
        LockAppPluginEntryPoint util = EntryPointAccessors.fromApplication(context, LockAppPluginEntryPoint.class);
        this.appLockManager = util.getAppLockManager();
        this.permissionManager = util.getPermissionManager();
    }

    @Override
    public void onDetachedFromEngine(@NotNull FlutterPluginBinding binding) {
        // Only the handler is cleared, so the channel, context and manager fields keep their
        // values after detaching.
        this.channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NotNull MethodCall call, @NotNull MethodChannel.Result result) {
        String method = call.method;
        if (method == null) {
            result.notImplemented();
            return;
        }
        switch (method) {
            case "isPermissionGranted":
                // Reports true only when both overlay and usage access are granted; if either is
                // missing, the result is false.
                boolean hasPermission = permissionManager.canShowOverlay() &&
                        permissionManager.hasUsageAccess();
                result.success(hasPermission);
                break;
            case "requestPermission":
                requestPermission(result);
                break;
            case "isOSSupported":
                // Always answers true without checking the device or its OS version.
                result.success(true);
                break;
            case "openAppList":
                openAppList(result);
                break;
            case "setWhiteListApps":
                saveWhiteListApps(call, result);
                break;
            case "getWhiteListApps":
                queryWhiteListApps(result);
                break;
            case "blockApp":
                enableAppLock(result);
                break;
            case "unblockApp":
                disableLock(result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    public final void enableAppLock(MethodChannel.Result result) {
        try {
            // The lock is enabled only with overlay permission. A missing permission or any
            // exception produces false rather than an error, so Dart always receives a boolean.
            if (permissionManager.canShowOverlay()) {
                appLockManager.enableAppLock();
                result.success(true);
            } else {
                result.success(false);
            }
        } catch (Exception e) {
            result.success(false);
        }
    }

    public final void queryWhiteListApps(MethodChannel.Result result) {
        try {
            result.success(appLockManager.getWhiteListApps());
        } catch (Exception e) {
            result.error("GET_ERROR", "Failed to get lock apps", e.getMessage());
        }
    }

    public final void saveWhiteListApps(MethodCall call, MethodChannel.Result result) {
        try {
            // A missing or null appIds saves an empty list. A value that is not a List fails the
            // cast and is reported as a setWhiteListApps error.
            List<String> appIds = (List<String>) call.argument("appIds");
            appLockManager.setWhiteListApps(appIds != null ?
                    appIds : Collections.emptyList());
            result.success(true);
        } catch (Exception e) {
            result.error("setWhiteListApps",
                    "Failed to save lock apps", e.getMessage());
        }
    }

    public final void disableLock(MethodChannel.Result result) {
        try {
            appLockManager.disableAppLock();
            result.success(true);
        } catch (Exception e) {
            result.error("UNLOCK_ERROR", "Failed to disable app lock", e.getMessage());
        }
    }

    public final void openAppList(MethodChannel.Result result) {
        // Showing the bottom sheet needs a live Activity, so the call fails with NO_ACTIVITY while
        // detached.
        if (activity == null) {
            result.error("NO_ACTIVITY", "Activity is null", null);
            return;
        }

        AppListBottomSheetKt.showAppListBottomSheet(activity, appLockManager);

        // Replies with null once the show call returns, so no selection is passed back to Dart
        // through this result.
        result.success(null);
    }

    public final void requestPermission(MethodChannel.Result result) {
        // Requests at most one permission per call, overlay first. Dart must call again to reach
        // usage access. The true reply means a request was issued or nothing was needed, not that
        // permission was granted.
        if (!permissionManager.canShowOverlay()) {
            permissionManager.requestOverlayPermission();
        } else if (!permissionManager.hasUsageAccess()) {
            permissionManager.requestUsageAccess();
        }
        result.success(true);
    }

    /**
     * Holds no state; the marker constructor simply delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
