/*
 * Handles taps on the focus widget. It reads the action_type parameter and sends start, pause,
 * resume or stop to the matching FocusManager call, then redraws FocusAppWidget for the tapped
 * glanceId. Start builds a FocusAction tagged FOCUS_START and passes it to FocusManager as Gson
 * JSON. Pause and resume act on the current session and then send an event, and stop ends the
 * session and sends a stop event. A missing action returns early without a redraw, while an
 * unrecognised one still redraws.
 */
package com.melmezo.sm.glance.action;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.glance.GlanceId;
import androidx.glance.action.ActionParameters;
import androidx.glance.appwidget.action.ActionCallback;

import com.google.gson.Gson;
import com.melmezo.sm.glance.widget.FocusAppWidget;
import com.melmezo.sm.models.FocusAction;

import event.FocusEvent;

import focus.FocusManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class FocusWidgetActions implements ActionCallback {
    public static final int $stable = 0;

    /**
     * These values are what widget buttons put under ACTION_TYPE_KEY, and onAction matches them as
     * string literals, so a change here must be mirrored in the switch.
     */
    @NotNull
    public static final String ACTION_PAUSE = "pause";

    @NotNull
    public static final String ACTION_RESUME = "resume";

    @NotNull
    public static final String ACTION_START = "start";

    @NotNull
    public static final String ACTION_STOP = "stop";

    @NotNull
    public static final String ACTION_TYPE_KEY = "action_type";
    @NotNull
    public static final Companion Companion = new Companion();

    private final void pauseFocus(Context context) {
        FocusManager focusManager = FocusManager.INSTANCE;
        // A null JSON pauses the current action.
        focusManager.pauseFocus(context, null);
        // The event is sent only after pauseFocus has returned, so it follows the state change.
        focusManager.sendPauseEvent();
    }

    private final void resumeFocus(Context context) {
        FocusManager focusManager = FocusManager.INSTANCE;
        // A null JSON resumes the current action.
        focusManager.resumeFocus(context, null);
        focusManager.sendResumeEvent();
    }

    private final void startFocus(Context context) {
        // Every field given (Java can't call Kotlin's default-argument constructor); those left null/false are the defaults
        FocusAction focusActionData = new FocusAction(1, 1500, 0, null, null, null, null, null, FocusEvent.FOCUS_START, false);
        FocusManager focusManager = FocusManager.INSTANCE;
        // startFocus takes JSON rather than an object, so the action is serialised here.
        String jsonData = new Gson().toJson(focusActionData);
        focusManager.startFocus(context, jsonData);
    }

    private final void stopFocus(Context context) {
        FocusManager focusManager = FocusManager.INSTANCE;
        focusManager.stopFocus(context);
        focusManager.sendStopEvent();
    }

    @Override
    @Nullable
    public Object onAction(@NotNull Context context, @NotNull GlanceId glanceId, @NotNull ActionParameters parameters, @NotNull Continuation<? super Unit> continuation) {
        // A freshly built key with the name "action_type" finds the value stored under
        // ACTION_TYPE_KEY, because keys are matched by name.
        String action = parameters.get(new ActionParameters.Key<>("action_type"));
        if (action == null) {
            // When no action was supplied, nothing changes and the widget is not redrawn.
            return Unit.INSTANCE;
        }
        // A string matching no case changes nothing but still falls through to the redraw below.
        switch (action) {
            case "resume":
                resumeFocus(context);
                break;
            case "stop":
                stopFocus(context);
                break;
            case "pause":
                pauseFocus(context);
                break;
            case "start":
                startFocus(context);
                break;
        }
        // The widget shows the session's new state (nothing else refreshes it while the app's screens are closed)
        return new FocusAppWidget().update(context, glanceId, continuation);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
