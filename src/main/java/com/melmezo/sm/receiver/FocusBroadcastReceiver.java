/*
 * Maps three broadcast action strings to calls on the FocusManager singleton, each followed by the
 * matching status event. onReceive reads the intent's action and logs it. For PAUSE_FOCUS,
 * RESUME_FOCUS or STOP_FOCUS it makes the control call first and the event call second. Any other
 * action is only logged as a warning. The receiver keeps no state of its own.
 */
package com.melmezo.sm.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import focus.FocusManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 专注广播接收器，用于处理暂停、继续和停止专注的广播
 */
@StabilityInferred(parameters = 1)
public final class FocusBroadcastReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    @NotNull
    public static final String TAG = "FocusBroadcastReceiver";
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {

        // Both arguments are nullable here, and when either is missing nothing is dispatched and
        // no event is sent.
        if (context == null || intent == null) {
            Log.e(TAG, "Context or intent is null");
            return;
        }

        // A null action becomes an empty string for the switch, because switching on a null String
        // throws NullPointerException.
        final String action = intent.getAction();
        Log.d(TAG, "Received broadcast action: " + action);

        // 动作为 null 时按未知动作处理
        switch (action != null ? action : "") {
            case "PAUSE_FOCUS": {
                // 将所有逻辑委托给FocusManager
                FocusManager.INSTANCE.pauseFocus(context, null);
                // The event goes out only after the control call returns, so if that call throws,
                // no event is sent; the same holds in the two cases below.
                FocusManager.INSTANCE.sendPauseEvent(); // 发送状态事件
                break;
            }
            case "RESUME_FOCUS": {
                // 将所有逻辑委托给FocusManager
                FocusManager.INSTANCE.resumeFocus(context, null);
                FocusManager.INSTANCE.sendResumeEvent(); // 发送状态事件
                break;
            }
            case "STOP_FOCUS": {
                // 将所有逻辑委托给FocusManager
                FocusManager.INSTANCE.stopFocus(context);
                FocusManager.INSTANCE.sendStopEvent(); // 发送状态事件
                break;
            }
            default:
                Log.w(TAG, "Unknown action received: " + action);
                break;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
            super();
        }
    }
}
