/*
 * Routes calls from a Flutter method channel to a focus-timer backend and sends events back over a
 * separate event channel. onMethodCall matches the method name and checks the argument's type. It
 * then calls the FocusManager singleton, starts FocusService with an overlay intent, or asks the
 * PermissionManager, and answers through the MethodChannel.Result. onAttachedToEngine must run
 * before any call, because it sets the context, preferences and permission manager that every
 * handler reads. It also registers the instance in a static weak reference so other code can reach
 * sendFocusEvent. getFocusRestoration reads a saved session as JSON and moves its elapsed time
 * forward by the time since it started.
 */
package app.widget2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melmezo.sm.models.FocusAction;
import com.melmezo.sm.plugin.FocusPluginEntryPoint;
import com.melmezo.sm.service.FocusService;
import com.melmezo.sm.utils.PermissionManager;

import dagger.hilt.android.EntryPointAccessors;

import focus.FocusManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

import event.FocusEvent;

import overlay.FloatingTimerOverlay;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One instance serves one engine attachment; its public fields stay unset until onAttachedToEngine
 * has run.
 */
@StabilityInferred(parameters = 0)
public final class FocusPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, EventChannel.StreamHandler {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Must match the channel name used on the Dart side, or no method call reaches onMethodCall.
     * The event channel name is a separate literal in onAttachedToEngine.
     */
    @NotNull
    public static final String CHANNEL_NAME = "com.melmezo.sm/focus";
    @NotNull
    public static final String START_ACTION = "START_FOCUS";
    @NotNull
    public static final String UPDATE_ACTION = "UPDATE_FOCUS";
    @NotNull
    public static final String PAUSE_ACTION = "PAUSE_FOCUS";
    @NotNull
    public static final String RESUME_ACTION = "RESUME_FOCUS";
    @NotNull
    public static final String STOP_ACTION = "STOP_FOCUS";
    /**
     * Opened with mode 0 (Context.MODE_PRIVATE), so only this app can read the stored restoration
     * JSON.
     */
    @NotNull
    public static final String PREFERENCES_NAME = "focus_preferences";
    /**
     * getFocusRestoration reads the saved session under this key; a missing key makes it answer
     * null.
     */
    @NotNull
    public static final String RESTORATION_KEY = "focus_restoration";
    /**
     * Static holder behind Companion; it is weak, so it does not keep a detached plugin or its
     * context alive.
     */
    @Nullable
    public static WeakReference<FocusPlugin> instanceRef;
    public static final int BUFFER_SIZE;
    /**
     * Set to the application context, not an activity, so it stays valid for FocusManager and
     * FocusService calls between activity changes.
     */
    public Context context;
    public MethodChannel channel;
    /**
     * Non-null only between onListen and onCancel; while it is null, events are dropped.
     */
    @Nullable
    public EventChannel.EventSink eventSink;
    /**
     * Assigned in onAttachedToEngine; getFocusRestoration throws if it is called before then, and
     * the generic catch turns that into an error.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Obtained from the Hilt entry point; the two overlay-permission method calls depend on it.
     */
    public PermissionManager permissionManager;

    static {
        BUFFER_SIZE = 8;
    }
    
    public FocusPlugin() {
        super();
    }
    
    /**
     * Sets up all state in order: context first, because the preferences and the Hilt entry point
     * both need it. The instance is published through Companion only last, so any plugin found
     * through getPlugin is already fully set up.
     */
    @Override
    public void onAttachedToEngine(@NotNull()
    FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        context = flutterPluginBinding.getApplicationContext();
        (channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), CHANNEL_NAME)).setMethodCallHandler(this);
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, 0);
        // Hilt cannot inject a plugin that Flutter constructs, so the manager is taken from the
        // application-level entry point.
        permissionManager = EntryPointAccessors.fromApplication(context, FocusPluginEntryPoint.class).getPermissionManager();
        // The EventChannel object is not kept; the binary messenger holds the registration and
        // calls onListen and onCancel on this instance.
        new EventChannel(flutterPluginBinding.getBinaryMessenger(), "focus_plugin_events").setStreamHandler(this);
        Companion.setPlugin(this);
    }
    
    /**
     * Only the method-call handler and the static reference are cleared here; the event sink is
     * released through onCancel.
     */
    @Override
    public void onDetachedFromEngine(@NotNull()
    FlutterPlugin.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        Companion.setPlugin(null);
    }
    
    /**
     * Every branch ends in exactly one call to result.success, result.error or
     * result.notImplemented, which Flutter requires for each call. Arguments are narrowed by
     * instanceof, so a value of the wrong type reaches the handler as null and is reported as an
     * argument error. For example, a Dart int beyond 32 bits arrives as a Long and fails the
     * Integer check.
     */
    @Override
    public void onMethodCall(@NotNull()
    MethodCall call, @NotNull()
    MethodChannel.Result result) {
        String method = call.method;
        // A call with no method name skips the switch and falls through to notImplemented, like an
        // unknown name.
        if (method != null) {
            switch (method) {
                case "isLiveActivitySupported":
                    // Always answers false on this platform, whatever the arguments.
                    result.success(Boolean.FALSE);
                    return;
                case "setAutoFocusPeriod": {
                    Object arguments = call.arguments;
                    setAutoFocusPeriod(arguments instanceof Integer ? (Integer) arguments : null, result);
                    return;
                }
                case "startFocus": {
                    Object arguments = call.arguments;
                    startFocus(arguments instanceof String ? (String) arguments : null, result);
                    return;
                }
                case "requestOverlayPermission":
                    // The result is TRUE as soon as the request has been issued; it does not
                    // reflect the user's choice, which isOverlayPermissionGranted reports.
                    permissionManager.requestOverlayPermission();
                    result.success(Boolean.TRUE);
                    return;
                case "isShowFloatingWindow":
                    // Reports the flag kept by the overlay's companion, so it answers without
                    // calling the service.
                    result.success(FloatingTimerOverlay.Companion.getOverlayShown());
                    return;
                case "hideFloatingWindow": {
                    // Hiding goes through FocusService with the OVERLAY_HIDE action, the
                    // counterpart of OVERLAY_SHOW in showFloatingWindow. Unlike that method, this
                    // branch has no try/catch around the start.
                    Intent intent = new Intent(context, FocusService.class);
                    intent.setAction("OVERLAY_HIDE");
                    FocusService.Companion.start(context, intent);
                    result.success(Boolean.TRUE);
                    return;
                }
                case "setLongRestInterval": {
                    Object arguments = call.arguments;
                    setLongRestInterval(arguments instanceof Integer ? (Integer) arguments : null, result);
                    return;
                }
                case "setAutoFocus": {
                    Object arguments = call.arguments;
                    setAutoFocus(arguments instanceof Boolean ? (Boolean) arguments : null, result);
                    return;
                }
                case "getFocusRestoration":
                    getFocusRestoration(result);
                    return;
                case "setAutoRest": {
                    Object arguments = call.arguments;
                    setAutoRest(arguments instanceof Boolean ? (Boolean) arguments : null, result);
                    return;
                }
                case "showFloatingWindow": {
                    Object arguments = call.arguments;
                    showFloatingWindow(arguments instanceof String ? (String) arguments : null, result);
                    return;
                }
                case "getAutoRest":
                    getAutoRest(result);
                    return;
                case "isPictureInPictureSupported":
                    // Always answers true here, whatever the arguments.
                    result.success(Boolean.TRUE);
                    return;
                case "updateFocus": {
                    Object arguments = call.arguments;
                    updateFocus(arguments instanceof String ? (String) arguments : null, result);
                    return;
                }
                case "getFocusNormalDuration":
                    getFocusNormalDuration(result);
                    return;
                case "resumeFocus": {
                    Object arguments = call.arguments;
                    resumeFocus(arguments instanceof String ? (String) arguments : null, result);
                    return;
                }
                case "pauseFocus": {
                    Object arguments = call.arguments;
                    pauseFocus(arguments instanceof String ? (String) arguments : null, result);
                    return;
                }
                case "getLongRestInterval":
                    getLongRestInterval(result);
                    return;
                case "setLongRestDuration": {
                    Object arguments = call.arguments;
                    setLongRestDuration(arguments instanceof Integer ? (Integer) arguments : null, result);
                    return;
                }
                case "setFocusNormalDuration": {
                    Object arguments = call.arguments;
                    setFocusNormalDuration(arguments instanceof Integer ? (Integer) arguments : null, result);
                    return;
                }
                case "getFocusEfficientDuration":
                    getFocusEfficientDuration(result);
                    return;
                case "getAutoFocusPeriod":
                    getAutoFocusPeriod(result);
                    return;
                case "setShortRestDuration": {
                    Object arguments = call.arguments;
                    setShortRestDuration(arguments instanceof Integer ? (Integer) arguments : null, result);
                    return;
                }
                case "stopFocus":
                    stopFocus(result);
                    return;
                case "getAutoFocus":
                    getAutoFocus(result);
                    return;
                case "setFocusEfficientDuration": {
                    Object arguments = call.arguments;
                    setFocusEfficientDuration(arguments instanceof Integer ? (Integer) arguments : null, result);
                    return;
                }
                case "isOverlayPermissionGranted":
                    // Passes back whatever canShowOverlay returns at the moment of the call, so
                    // Dart should check again after requestOverlayPermission.
                    result.success(permissionManager.canShowOverlay());
                    return;
                case "getLongRestDuration":
                    getLongRestDuration(result);
                    return;
                case "getShortRestDuration":
                    getShortRestDuration(result);
                    return;
                // Names match exactly and case-sensitively; any other name ends in notImplemented
                // below.
                default:
                    break;
            }
        }
        result.notImplemented();
    }
    
    /**
     * Only one sink is held, so a new listen replaces the previous one.
     */
    @Override
    public void onListen(@Nullable()
    Object arguments, @Nullable()
    EventChannel.EventSink events) {
        this.eventSink = events;
    }
    
    @Override
    public void onCancel(@Nullable()
    Object arguments) {
        eventSink = null;
    }
    
    /**
     * Builds a map whose "action" entry is written first, so an "action" key in extraData
     * overwrites it. With no listener, the map is built but not delivered, and the debug log still
     * reports it as sent. Any exception is logged, not thrown, so callers never see a failure.
     */
    public final void sendFocusEvent(@NotNull java.lang.String action, @Nullable java.util.Map<java.lang.String, ? extends java.lang.Object> extraData) {
        try {
            Map<String, Object> eventData = MapsKt.mutableMapOf(TuplesKt.to("action", action));
            if (extraData != null) {
                eventData.putAll(extraData);
            }
            EventChannel.EventSink sink = this.eventSink;
            if (sink != null) {
                sink.success(eventData);
            }
            Log.d("FocusPlugin", "Sent focus event: " + action);
        } catch (Exception e) {
            Log.e("FocusPlugin", "Failed to send focus event: " + action, e);
        }
    }
    
    /**
     * Requires the serialized action string; null gives the error code INVALID_ARGUMENTS, plural,
     * while the settings setters use INVALID_ARGUMENT. Dart code that matches on the code string
     * must tell the two apart. Unlike the settings handlers, there is no try/catch here, so an
     * exception from FocusManager leaves onMethodCall.
     */
    public final void startFocus(java.lang.String data, MethodChannel.Result result) {
        if (data == null) {
            result.error("INVALID_ARGUMENTS", "Focus action data is null", null);
            return;
        }
        FocusManager.INSTANCE.startFocus(context, data);
        result.success(Boolean.TRUE);
    }
    
    /**
     * Same contract as startFocus: a null string is rejected and any other string is passed
     * unparsed to FocusManager.
     */
    public final void pauseFocus(java.lang.String data, MethodChannel.Result result) {
        if (data == null) {
            result.error("INVALID_ARGUMENTS", "Focus action data is null", null);
            return;
        }
        FocusManager.INSTANCE.pauseFocus(context, data);
        result.success(Boolean.TRUE);
    }
    
    /**
     * Same contract as startFocus; the string goes to FocusManager.resumeFocus as it is.
     */
    public final void resumeFocus(java.lang.String data, MethodChannel.Result result) {
        if (data == null) {
            result.error("INVALID_ARGUMENTS", "Focus action data is null", null);
            return;
        }
        FocusManager.INSTANCE.resumeFocus(context, data);
        result.success(Boolean.TRUE);
    }
    
    /**
     * Same contract as startFocus; the string goes to FocusManager.updateFocus as it is.
     */
    public final void updateFocus(java.lang.String data, MethodChannel.Result result) {
        if (data == null) {
            result.error("INVALID_ARGUMENTS", "Focus action data is null", null);
            return;
        }
        FocusManager.INSTANCE.updateFocus(context, data);
        result.success(Boolean.TRUE);
    }
    
    /**
     * Takes no argument, so any argument Dart sends is ignored, and the call always answers TRUE
     * if stopFocus returns.
     */
    public final void stopFocus(MethodChannel.Result result) {
        FocusManager.INSTANCE.stopFocus(context);
        result.success(Boolean.TRUE);
    }
    
    /**
     * Each settings setter follows one pattern: a null value (missing or wrongly typed) gives
     * INVALID_ARGUMENT, success gives TRUE, and an exception gives a setter-specific code with the
     * exception message.
     */
    public final void setAutoRest(java.lang.Boolean autoRest, MethodChannel.Result result) {
        try {
            if (autoRest == null) {
                result.error("INVALID_ARGUMENT", "AutoRest cannot be null", null);
                return;
            }
            FocusManager.INSTANCE.setAutoRest(context, autoRest);
            result.success(Boolean.TRUE);
        } catch (Exception e) {
            result.error("SET_AUTO_REST_ERROR", e.getMessage(), null);
        }
    }
    
    /**
     * Each getter passes FocusManager's value through unchanged; an exception becomes a
     * getter-specific error code.
     */
    public final void getAutoRest(MethodChannel.Result result) {
        try {
            result.success(FocusManager.INSTANCE.isAutoRest(context));
        } catch (Exception e) {
            result.error("GET_AUTO_REST_ERROR", e.getMessage(), null);
        }
    }
    
    /**
     * The value is stored as given; no range check happens here, so zero or negative durations
     * reach FocusManager.
     */
    public final void setFocusNormalDuration(java.lang.Integer duration, MethodChannel.Result result) {
        try {
            if (duration == null) {
                result.error("INVALID_ARGUMENT", "Duration cannot be null", null);
                return;
            }
            FocusManager.INSTANCE.setNormalDuration(context, duration);
            result.success(Boolean.TRUE);
        } catch (Exception e) {
            result.error("SET_FOCUS_NORMAL_DURATION_ERROR", e.getMessage(), null);
        }
    }
    
    public final void getFocusNormalDuration(MethodChannel.Result result) {
        try {
            result.success(FocusManager.INSTANCE.getNormalDuration(context));
        } catch (Exception e) {
            result.error("GET_FOCUS_NORMAL_DURATION_ERROR", e.getMessage(), null);
        }
    }
    
    /**
     * Same pattern as setFocusNormalDuration, passed to setEfficientDuration.
     */
    public final void setFocusEfficientDuration(java.lang.Integer duration, MethodChannel.Result result) {
        try {
            if (duration == null) {
                result.error("INVALID_ARGUMENT", "Duration cannot be null", null);
                return;
            }
            FocusManager.INSTANCE.setEfficientDuration(context, duration);
            result.success(Boolean.TRUE);
        } catch (Exception e) {
            result.error("SET_FOCUS_EFFICIENT_DURATION_ERROR", e.getMessage(), null);
        }
    }
    
    public final void getFocusEfficientDuration(MethodChannel.Result result) {
        try {
            result.success(FocusManager.INSTANCE.getEfficientDuration(context));
        } catch (Exception e) {
            result.error("GET_FOCUS_EFFICIENT_DURATION_ERROR", e.getMessage(), null);
        }
    }
    
    /**
     * The interval is passed on without validation; zero or negative values are not filtered here.
     */
    public final void setLongRestInterval(java.lang.Integer interval, MethodChannel.Result result) {
        try {
            if (interval == null) {
                result.error("INVALID_ARGUMENT", "Interval cannot be null", null);
                return;
            }
            FocusManager.INSTANCE.setLongRestInterval(context, interval);
            result.success(Boolean.TRUE);
        } catch (Exception e) {
            result.error("SET_LONG_REST_INTERVAL_ERROR", e.getMessage(), null);
        }
    }
    
    public final void getLongRestInterval(MethodChannel.Result result) {
        try {
            result.success(FocusManager.INSTANCE.getLongRestInterval(context));
        } catch (Exception e) {
            result.error("GET_LONG_REST_INTERVAL_ERROR", e.getMessage(), null);
        }
    }
    
    /**
     * Same pattern as the other Integer setters, passed to setLongRestDuration.
     */
    public final void setLongRestDuration(java.lang.Integer duration, MethodChannel.Result result) {
        try {
            if (duration == null) {
                result.error("INVALID_ARGUMENT", "Duration cannot be null", null);
                return;
            }
            FocusManager.INSTANCE.setLongRestDuration(context, duration);
            result.success(Boolean.TRUE);
        } catch (Exception e) {
            result.error("SET_LONG_REST_DURATION_ERROR", e.getMessage(), null);
        }
    }
    
    public final void getLongRestDuration(MethodChannel.Result result) {
        try {
            result.success(FocusManager.INSTANCE.getLongRestDuration(context));
        } catch (Exception e) {
            result.error("GET_LONG_REST_DURATION_ERROR", e.getMessage(), null);
        }
    }
    
    /**
     * Same pattern as the other Integer setters, passed to setShortRestDuration.
     */
    public final void setShortRestDuration(java.lang.Integer duration, MethodChannel.Result result) {
        try {
            if (duration == null) {
                result.error("INVALID_ARGUMENT", "Duration cannot be null", null);
                return;
            }
            FocusManager.INSTANCE.setShortRestDuration(context, duration);
            result.success(Boolean.TRUE);
        } catch (Exception e) {
            result.error("SET_SHORT_REST_DURATION_ERROR", e.getMessage(), null);
        }
    }
    
    public final void getShortRestDuration(MethodChannel.Result result) {
        try {
            result.success(FocusManager.INSTANCE.getShortRestDuration(context));
        } catch (Exception e) {
            result.error("GET_SHORT_REST_DURATION_ERROR", e.getMessage(), null);
        }
    }
    
    /**
     * Same pattern as the other Integer setters, passed to setAutoFocusPeriod.
     */
    public final void setAutoFocusPeriod(java.lang.Integer period, MethodChannel.Result result) {
        try {
            if (period == null) {
                result.error("INVALID_ARGUMENT", "Period cannot be null", null);
                return;
            }
            FocusManager.INSTANCE.setAutoFocusPeriod(context, period);
            result.success(Boolean.TRUE);
        } catch (Exception e) {
            result.error("SET_AUTO_FOCUS_PERIOD_ERROR", e.getMessage(), null);
        }
    }
    
    public final void getAutoFocusPeriod(MethodChannel.Result result) {
        try {
            result.success(FocusManager.INSTANCE.getAutoFocusPeriod(context));
        } catch (Exception e) {
            result.error("GET_AUTO_FOCUS_PERIOD_ERROR", e.getMessage(), null);
        }
    }
    
    /**
     * Only a Boolean argument passes; a 0 or 1 sent from Dart is an Integer and is rejected as
     * null.
     */
    public final void setAutoFocus(java.lang.Boolean autoFocus, MethodChannel.Result result) {
        try {
            if (autoFocus == null) {
                result.error("INVALID_ARGUMENT", "AutoFocus cannot be null", null);
                return;
            }
            FocusManager.INSTANCE.setAutoFocus(context, autoFocus);
            result.success(Boolean.TRUE);
        } catch (Exception e) {
            result.error("SET_AUTO_FOCUS_ERROR", e.getMessage(), null);
        }
    }
    
    public final void getAutoFocus(MethodChannel.Result result) {
        try {
            result.success(FocusManager.INSTANCE.isAutoFocus(context));
        } catch (Exception e) {
            result.error("GET_AUTO_FOCUS_ERROR", e.getMessage(), null);
        }
    }
    
    /**
     * A null string is rejected, but the intent carries only the OVERLAY_SHOW action, so the
     * string's contents do not reach the service. Failures to start the service are caught and
     * reported with the exception message.
     */
    public final void showFloatingWindow(java.lang.String data, MethodChannel.Result result) {
        if (data == null) {
            result.error("INVALID_ARGUMENTS", "Focus action data is null", null);
            return;
        }
        try {
            Intent intent = new Intent(context, FocusService.class);
            intent.setAction("OVERLAY_SHOW");
            FocusService.Companion.start(context, intent);
            result.success(Boolean.TRUE);
        } catch (Exception e) {
            result.error("SHOW_FLOATING_WINDOW_ERROR", "Failed to show floating window: " + e.getMessage(), null);
        }
    }
    
    /**
     * Answers null when nothing is saved; otherwise it answers the JSON again, with restored set
     * to true and, for a running session, an advanced current time. The preference itself is not
     * changed, so repeated calls recompute from the same stored start time. JsonSyntaxException
     * must be caught before Exception, since Java rejects a subclass catch that follows its
     * superclass.
     */
    public final void getFocusRestoration(MethodChannel.Result result) {
        try {
            String json = sharedPreferences.getString(RESTORATION_KEY, null);
            if (json == null) {
                result.success(null);
                return;
            }
            // A new Gson per call; the same instance both parses and writes, so the field names
            // round-trip the same way.
            Gson gson = new Gson();
            FocusAction action = gson.fromJson(json, FocusAction.class);
            Long startTime = action.getStartTime();
            double elapsedSeconds = action.getCurrentTimeValue();
            // Set before the status check, so paused or stopped sessions come back marked as
            // restored too, with their time unchanged.
            action.setRestored(true);
            // A running session kept counting while the app was away; add that time, capped at the total
            // (a count-up session, typeValue 2, has no end and is not capped)
            if (startTime != null && (action.getStatus() == FocusEvent.FOCUS_START || action.getStatus() == FocusEvent.FOCUS_RESUME)) {
                // Example: stored currentTimeValue 300 and startTime 125,400 ms ago give 300 + 125 =
                // 425; with totalTimeValue 1500 the result is 425. With totalTimeValue 400 it is
                // capped to 400. The division truncates, so partial seconds are dropped.
                action.setCurrentTimeValue(Math.min(elapsedSeconds + (int) ((System.currentTimeMillis() - startTime.longValue()) / 1000), action.getTypeValue() == 2 ? Double.MAX_VALUE : action.getTotalTimeValue()));
            }
            // The answer is a JSON string, not a map, so Dart must decode it again.
            result.success(gson.toJson(action));
        } catch (JsonSyntaxException e) {
            result.error("JSON_PARSE_ERROR", "Failed to parse focus restoration JSON: " + e.getMessage(), null);
        } catch (Exception e) {
            result.error("GET_FOCUS_RESTORATION_ERROR", "Failed to get focus restoration: " + e.getMessage(), null);
        }
    }
    
    /**
     * Static access point to the current attached plugin, for code that has no reference to it,
     * such as code wanting sendFocusEvent.
     */
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        /**
         * Returns null both when nothing is registered and when the referenced plugin has been
         * garbage-collected, so callers must check for null each time.
         */
        @org.jetbrains.annotations.Nullable()
        public final FocusPlugin getPlugin() {
            Reference<FocusPlugin> reference = instanceRef;
            if (reference != null) {
                return reference.get();
            }
            return null;
        }
        
        /**
         * Passing null clears the holder; a new plugin replaces the previous reference instead of
         * adding to it.
         */
        public final void setPlugin(@org.jetbrains.annotations.Nullable()
        FocusPlugin plugin) {
            instanceRef = plugin != null ? new WeakReference<>(plugin) : null;
        }
    }
}
