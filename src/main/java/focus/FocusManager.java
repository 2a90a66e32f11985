/*
 * Coordinates a focus session on the native side. JSON descriptions of a FocusAction are parsed
 * into the shared static currentAction, a copy is stored under a restoration key, and each state
 * change is sent to FocusService as an Intent carrying an action string. A one-second Timer runs
 * FocusTickTask, which reads currentAction on every run, advances it, and hands it to
 * postToListeners so that notifyListeners fans it out on the main thread. Duration and auto-mode
 * settings live in one SharedPreferences file that each accessor opens lazily through ensurePrefs.
 * sendFlutterEvent pushes pause, resume and stop events to the plugin when one is present, and
 * reset drops the action, the timer and the cached preferences.
 */
package focus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melmezo.sm.models.FocusAction;
import com.melmezo.sm.service.FocusService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import event.FocusEvent;

import app.widget2.FocusPlugin;

/**
 * FocusManager: FocusService向Flutter传递Timer信息.
 */
@SuppressWarnings({"PMD.UselessPureMethods", "PMD.UseConcurrentHashMap", "PMD.MissingNullcheckWhenOverloadingEquals"})
public final class FocusManager {
    public static final String TAG = "FocusManager";
    // Name of the SharedPreferences file used by both the settings accessors and the restoration
    // methods, always opened with MODE_PRIVATE.
    public static final String PREFS_NAME = "focus_preferences";
    // Key for the last saved FocusAction as JSON; saveFocusRestoration writes it and
    // clearFocusRestoration removes it when a session stops.
    public static final String RESTORATION_KEY = "focus_restoration";
    // Opened lazily on first use and cached for the whole process; reset sets it back to null so
    // that the next call reopens it.
    public static SharedPreferences prefs;
    // Shared with FocusTickTask, which reads it on every run. Replacing it in updateFocus,
    // pauseFocus or resumeFocus therefore changes what the running timer advances, without
    // restarting the timer.
    public static FocusAction currentAction;
    public static final String KEY_EFFICIENT_DURATION = "focus_efficient_duration";
    public static final String KEY_SHORT_REST_DURATION = "short_rest_duration";
    public static final String KEY_LONG_REST_DURATION = "long_rest_duration";
    public static final String KEY_LONG_REST_INTERVAL = "long_rest_interval";
    public static final String KEY_AUTO_REST = "auto_rest";
    public static final String KEY_AUTO_FOCUS = "auto_focus";
    public static final String KEY_AUTO_FOCUS_PERIOD = "auto_focus_period";
    // Defaults are returned when a key was never written or when prefs could not be opened; the
    // normal and efficient durations share the same default.
    public static final int DEFAULT_NORMAL_DURATION = 1500;
    public static final int DEFAULT_EFFICIENT_DURATION = 1500;
    public static final int DEFAULT_SHORT_REST_DURATION = 300;
    public static final int DEFAULT_LONG_REST_DURATION = 900;
    public static final int DEFAULT_LONG_REST_INTERVAL = 2;
    public static final boolean DEFAULT_AUTO_REST = false;
    public static final boolean DEFAULT_AUTO_FOCUS = false;
    public static final int DEFAULT_AUTO_FOCUS_PERIOD = 4;
    /** 专注数据监听器接口 */
    public interface FocusListener {
        /**
         * Called on the main thread by notifyListeners, once per timer run while the session is
         * still within its total.
         */
        void onFocusAction(FocusAction focusAction);
    }

    // 单例实例
    public static final FocusManager INSTANCE = new FocusManager();

    // 专注数据监听器列表
    public static final List<FocusListener> listeners = new ArrayList<>();

    // At most one Timer exists at a time: startTimer cancels the previous one before creating a
    // new one, and cancelTimer sets the field to null.
    public static Timer timer;
    // Declared apart from the other keys but used the same way, by getNormalDuration and
    // setNormalDuration.
    public static final String KEY_NORMAL_DURATION = "focus_normal_duration";

    /**
     * 获取当前活动的FocusAction
     *
     * @return 当前活动的FocusAction，如果没有则为null
     */
    public FocusAction getCurrentAction() {
        // Null before any successful parse and after reset; stopFocus leaves the finished action
        // in place rather than clearing it.
        return currentAction;
    }

    /**
     * 获取自动专注设置
     *
     * @param context 应用上下文
     * @return 自动专注是否开启
     */
    public boolean isAutoFocus(final Context context) {
        // Returns false if prefs is still null after ensurePrefs.
        ensurePrefs(context);
        return prefs != null && prefs.getBoolean(KEY_AUTO_FOCUS, DEFAULT_AUTO_FOCUS);
    }

    /**
     * 获取自动专注时段设置
     *
     * @param context 应用上下文
     * @return 自动专注时段
     */
    @SuppressWarnings("PMD.FieldNamingConventions")
    public int getAutoFocusPeriod(final Context context) {
        ensurePrefs(context);
        // Each getter follows the same pattern: the stored value if prefs is open, otherwise the
        // matching default. A missing key and an unopened store therefore give the same result.
        return prefs != null
                ? prefs.getInt(KEY_AUTO_FOCUS_PERIOD, DEFAULT_AUTO_FOCUS_PERIOD)
                : DEFAULT_AUTO_FOCUS_PERIOD;
    }

    /**
     * 获取自动休息设置
     *
     * @param context 应用上下文
     * @return 自动休息是否开启
     */
    @SuppressWarnings("PMD.FieldNamingConventions")
    public boolean isAutoRest(final Context context) {
        ensurePrefs(context);
        return prefs != null && prefs.getBoolean(KEY_AUTO_REST, DEFAULT_AUTO_REST);
    }

    /**
     * 获取高效专注时长
     *
     * @param context 应用上下文
     * @return 高效专注时长
     */
    public int getEfficientDuration(final Context context) {
        ensurePrefs(context);
        return prefs != null
                ? prefs.getInt(KEY_EFFICIENT_DURATION, DEFAULT_EFFICIENT_DURATION)
                : DEFAULT_EFFICIENT_DURATION;
    }

    /**
     * 获取正常专注时长
     *
     * @param context 应用上下文
     * @return 正常专注时长
     */
    public int getNormalDuration(final Context context) {
        ensurePrefs(context);
        return prefs != null
                ? prefs.getInt(KEY_NORMAL_DURATION, DEFAULT_NORMAL_DURATION)
                : DEFAULT_NORMAL_DURATION;
    }

    /**
     * 获取长休息时长
     *
     * @param context 应用上下文
     * @return 长休息时长
     */
    public int getLongRestDuration(final Context context) {
        ensurePrefs(context);
        return prefs != null
                ? prefs.getInt(KEY_LONG_REST_DURATION, DEFAULT_LONG_REST_DURATION)
                : DEFAULT_LONG_REST_DURATION;
    }

    /**
     * 获取长休息间隔
     *
     * @param context 应用上下文
     * @return 长休息间隔
     */
    public int getLongRestInterval(final Context context) {
        ensurePrefs(context);
        return prefs != null
                ? prefs.getInt(KEY_LONG_REST_INTERVAL, DEFAULT_LONG_REST_INTERVAL)
                : DEFAULT_LONG_REST_INTERVAL;
    }

    /**
     * 获取短休息时长
     *
     * @param context 应用上下文
     * @return 短休息时长
     */
    public int getShortRestDuration(final Context context) {
        ensurePrefs(context);
        return prefs != null
                ? prefs.getInt(KEY_SHORT_REST_DURATION, DEFAULT_SHORT_REST_DURATION)
                : DEFAULT_SHORT_REST_DURATION;
    }

    /**
     * 设置自动专注
     *
     * @param context   应用上下文
     * @param autoFocus 是否开启自动专注
     */
    public void setAutoFocus(final Context context, final boolean autoFocus) {
        ensurePrefs(context);
        if (prefs != null) {
            // apply() updates the in-memory store at once and writes to disk in the background, so
            // a later getter in the same process already sees the new value.
            prefs.edit().putBoolean(KEY_AUTO_FOCUS, autoFocus).apply();
        }
    }

    /**
     * 设置自动专注时段
     *
     * @param context  应用上下文
     * @param duration 自动专注时段
     */
    @SuppressWarnings("PMD.FieldNamingConventions")
    public void setAutoFocusPeriod(final Context context, final int duration) {
        ensurePrefs(context);
        if (prefs != null) {
            prefs.edit().putInt(KEY_AUTO_FOCUS_PERIOD, duration).apply();
        }
    }

    /**
     * 设置自动休息
     *
     * @param context  应用上下文
     * @param autoRest 是否启用自动休息
     */
    @SuppressWarnings("PMD.FieldNamingConventions")
    public void setAutoRest(final Context context, final boolean autoRest) {
        ensurePrefs(context);
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_AUTO_REST, autoRest).apply();
        }
    }

    /**
     * 设置高效专注时长
     *
     * @param context  应用上下文
     * @param duration 高效专注时长
     */
    public void setEfficientDuration(final Context context, final int duration) {
        ensurePrefs(context);
        if (prefs != null) {
            prefs.edit().putInt(KEY_EFFICIENT_DURATION, duration).apply();
        }
    }

    /**
     * 设置正常专注时长
     *
     * @param context  应用上下文
     * @param duration 正常专注时长
     */
    public void setNormalDuration(final Context context, final int duration) {
        ensurePrefs(context);
        if (prefs != null) {
            prefs.edit().putInt(KEY_NORMAL_DURATION, duration).apply();
        }
    }

    /**
     * 设置长休息时长
     *
     * @param context  应用上下文
     * @param duration 长休息时长
     */
    public void setLongRestDuration(final Context context, final int duration) {
        ensurePrefs(context);
        if (prefs != null) {
            prefs.edit().putInt(KEY_LONG_REST_DURATION, duration).apply();
        }
    }

    /**
     * 设置长休息间隔
     *
     * @param context  应用上下文
     * @param interval 长休息间隔
     */
    @SuppressWarnings("PMD.FieldNamingConventions")
    public void setLongRestInterval(final Context context, final int interval) {
        ensurePrefs(context);
        if (prefs != null) {
            prefs.edit().putInt(KEY_LONG_REST_INTERVAL, interval).apply();
        }
    }

    /**
     * 设置短休息时长
     *
     * @param context  应用上下文
     * @param duration 短休息时长
     */
    public void setShortRestDuration(final Context context, final int duration) {
        ensurePrefs(context);
        if (prefs != null) {
            prefs.edit().putInt(KEY_SHORT_REST_DURATION, duration).apply();
        }
    }

    /**
     * 开始专注
     *
     * @param context          应用上下文
     * @param focusActionJson FocusAction的JSON字符串
     */
    public void startFocus(final Context context, final String focusActionJson) {
        Log.d(TAG, "startFocus");
        // 保存专注恢复信息
        saveFocusRestoration(context, focusActionJson);
        // saveFocusRestoration parses on its own and catches its own errors. A malformed string is
        // logged there, then fails again in parseFocusAction and lands in the catch below, so
        // neither the timer nor the service is started.
        try {
            // The status is set before startTimer because the timer's first run has zero delay and
            // reads this object at once.
            currentAction = parseFocusAction(focusActionJson);
            // 设置开始状态
            currentAction.setStatus(FocusEvent.FOCUS_START);
            // 启动计时器
            startTimer(context);
            // 启动服务
            final Intent serviceIntent = new Intent(context, FocusService.class);
            serviceIntent.setAction("START_FOCUS");
            FocusService.Companion.start(context, serviceIntent);
        } catch (Exception e) {
            Log.e(TAG, "Failed to start focus", e);
        }
    }

    /**
     * 启动计时器
     */
    public void startTimer(Context context) {
        // Cancelling first keeps a repeated start from leaving two tasks that both increment the
        // same action.
        cancelTimer();
        timer = new Timer();
        // Zero delay and a 1000 ms period: the first run happens at once, so currentTimeValue
        // rises by one immediately and then once per second. Timer runs the task on its own
        // background thread, not the main thread.
        timer.schedule(new FocusTickTask(context), 0, 1000);
    }

    /**
     * 停止专注
     *
     * @param context 应用上下文
     */
    public void stopFocus(final Context context) {
        Log.d(TAG, "stopFocus");
        // Placed outside the try so that ticking stops even if clearing the restoration or
        // starting the service throws. It also runs when FocusTickTask calls stopFocus from inside
        // its own run; Timer lets that run finish and schedules no more.
        cancelTimer();
        // 通知服务停止专注
        try {
            // 清除专注恢复信息
            clearFocusRestoration(context);
            final Intent serviceIntent = new Intent(context, FocusService.class);
            serviceIntent.setAction("STOP_FOCUS");
            // currentAction is kept, so getCurrentAction still returns the finished action with
            // status FOCUS_STOP. The guard covers a stop before any start.
            if (currentAction != null) {
                currentAction.setStatus(FocusEvent.FOCUS_STOP);
            }
            FocusService.Companion.start(context, serviceIntent);
        } catch (Exception e) {
            Log.e(TAG, "Failed to stop focus", e);
        }
    }

    /**
     * 取消计时器
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * 注册专注数据监听器
     *
     * @param listener 监听器实例
     */
    public void registerListener(final FocusListener listener) {
        // Duplicates are judged by equals, so registering the same instance twice keeps a single
        // entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            Log.d(TAG, "\u6ce8\u518c\u4e13\u6ce8\u6570\u636e\u76d1\u542c\u5668: " + listener.getClass().getSimpleName());
        }
    }

    /**
     * 取消注册专注数据监听器
     *
     * @param listener 监听器实例
     */
    public void unregisterListener(final FocusListener listener) {
        // Removing an absent listener changes nothing except the log line. A null listener throws
        // in getClass while the message is built.
        listeners.remove(listener);
        Log.d(TAG, "\u53d6\u6d88\u6ce8\u518c\u4e13\u6ce8\u6570\u636e\u76d1\u542c\u5668: " + listener.getClass().getSimpleName());
    }

    /**
     * 更新专注状态
     *
     * @param context          应用上下文
     * @param focusActionJson FocusAction的JSON字符串
     */
    public void updateFocus(
            final Context context, final String focusActionJson) {
        // 保存专注恢复信息
        saveFocusRestoration(context, focusActionJson);
        try {
            // Only replaces currentAction. The status comes from the JSON as it is, and the timer
            // is not restarted, so the next run advances the new object from its own
            // currentTimeValue.
            currentAction = parseFocusAction(focusActionJson);
            // 通知服务更新专注
            final Intent serviceIntent = new Intent(context, FocusService.class);
            serviceIntent.setAction("UPDATE_FOCUS");
            FocusService.Companion.start(context, serviceIntent);
        } catch (Exception e) {
            Log.e(TAG, "Failed to update focus", e);
        }
    }

    /**
     * 解析FocusAction JSON
     *
     * @param json FocusAction的JSON字符串
     * @return FocusAction对象
     */
    public FocusAction parseFocusAction(final String json) {
        try {
            final Gson gson = new Gson();
            // Gson returns null for null or empty input. requireNonNull turns that into a
            // NullPointerException, which is not caught here but by the generic catch blocks of
            // the callers.
            return Objects.requireNonNull(gson.fromJson(json, FocusAction.class));
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Failed to parse FocusAction JSON", e);
            // Rethrown after logging so that each caller skips its remaining steps.
            throw e;
        }
    }


    /**
     * 保存专注恢复信息
     * @param context 应用上下文
     * @param focusActionJson FocusAction的JSON字符串
     */
    public void saveFocusRestoration(final Context context, final String focusActionJson) {
        // Same lazy open as ensurePrefs, written inline.
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        try {
            final Gson gson = new Gson();
            FocusAction focusAction = gson.fromJson(focusActionJson, FocusAction.class);
            // Only actions whose focusTypeValue is neither 1 nor 2 are stored, and a null value
            // counts as neither. For 1 or 2 the key is left untouched, so an entry saved earlier
            // stays.
            if (!Objects.equals(focusAction.getFocusTypeValue(), 1) && !Objects.equals(focusAction.getFocusTypeValue(), 2)) {
                // The start time is stamped on this parsed copy only, not on currentAction. The
                // stored JSON therefore carries the moment of saving, while the live action keeps
                // its own value.
                focusAction.setStartTime(System.currentTimeMillis());
                if (prefs != null) {
                    prefs.edit().putString(RESTORATION_KEY, gson.toJson(focusAction)).apply();
                }
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is logged and nothing is stored. A null or empty string makes
            // focusAction null and ends in the generic catch instead.
            Log.e(TAG, "Failed to parse focus action JSON: " + e.getMessage(), e);
        } catch (Exception e) {
            Log.e(TAG, "Failed to set focus restoration: " + e.getMessage(), e);
        }
    }

    /**
     * 清除专注恢复信息
     * @param context 应用上下文
     */
    public void clearFocusRestoration(final Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        // Errors are logged and never rethrown, so stopFocus still goes on to send the STOP_FOCUS
        // intent.
        try {
            if (prefs != null) {
                prefs.edit().remove(RESTORATION_KEY).apply();
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to remove focus restoration: " + e.getMessage(), e);
        }
    }

    /**
     * 恢复专注状态
     *
     * @param context 应用上下文
     * @param focusActionJson FocusAction的JSON字符串
     */
    public void resumeFocus(Context context, String focusActionJson) {
        try {
            // Two paths. With JSON, the new action is saved and then parsed. Without it, the
            // existing currentAction gets the status and is serialized back through
            // saveFocusRestoration, which stamps a fresh start time on the stored copy.
            if (focusActionJson != null) {
                saveFocusRestoration(context, focusActionJson);
                currentAction = parseFocusAction(focusActionJson);
                // 设置恢复状态
                currentAction.setStatus(FocusEvent.FOCUS_RESUME);
            } else {
                // With a null argument this relies on an earlier start; if currentAction is null,
                // the exception is caught below and no intent is sent.
                currentAction.setStatus(FocusEvent.FOCUS_RESUME);
                Gson gson = new Gson();
                String actionJson = gson.toJson(currentAction);
                saveFocusRestoration(context, actionJson);
            }
            // 通知服务恢复专注
            final Intent serviceIntent = new Intent(context, FocusService.class);
            // The timer is neither restarted nor cancelled here. Whether later runs advance the
            // action depends on its isRunning, which FocusTickTask checks on every run.
            serviceIntent.setAction("RESUME_FOCUS");
            FocusService.Companion.start(context, serviceIntent);
        } catch (Exception e) {
            Log.e(TAG, "Failed to resume focus", e);
        }
    }

    /**
     * 暂停专注
     *
     * @param context 应用上下文
     * @param focusActionJson FocusAction的JSON字符串
     */
    public void pauseFocus(
            final Context context,
            final String focusActionJson) {
        Log.d(TAG, "pauseFocus");
        try {
            // Mirrors resumeFocus with FOCUS_PAUSE. The timer keeps firing, and each run checks
            // isRunning before counting.
            if (focusActionJson != null) {
                saveFocusRestoration(context, focusActionJson);
                currentAction = parseFocusAction(focusActionJson);
                // 设置暂停状态
                currentAction.setStatus(FocusEvent.FOCUS_PAUSE);
            } else {
                currentAction.setStatus(FocusEvent.FOCUS_PAUSE);
                Gson gson = new Gson();
                String actionJson = gson.toJson(currentAction);
                saveFocusRestoration(context, actionJson);
            }
            final Intent serviceIntent = new Intent(context, FocusService.class);
            serviceIntent.setAction("PAUSE_FOCUS");
            FocusService.Companion.start(context, serviceIntent);
        } catch (Exception e) {
            Log.e(TAG, "Failed to pause focus", e);
        }
    }

    /**
     * 将回调切换到主线程执行
     *
     * @param focusAction FocusAction对象
     */
    public void postToListeners(FocusAction focusAction) {
        // Called from the Timer thread by FocusTickTask; posting to the main Looper makes every
        // listener callback run on the UI thread. The same object is posted on each run, so a
        // callback may already see an increment made by a later run.
        new Handler(Looper.getMainLooper()).post(() -> notifyListeners(focusAction));
    }

    /**
     * 在主线程分发专注数据到所有监听器
     *
     * @param focusAction FocusAction对象
     */
    public static void notifyListeners(FocusAction focusAction) {
        // Each callback has its own try, so a listener that throws is logged and the rest still
        // receive the action.
        for (final FocusListener listener : listeners) {
            try {
                listener.onFocusAction(focusAction);
            } catch (Exception e) {
                Log.e(TAG, "\u76d1\u542c\u5668\u56de\u8c03\u5931\u8d25: " + e.getMessage(), e);
            }
        }
    }

    /** 发送暂停事件到Flutter */
    public void sendPauseEvent() {
        sendFlutterEvent("pause");
    }

    /** 发送恢复事件到Flutter */
    public void sendResumeEvent() {
        sendFlutterEvent("resume");
    }

    /** 发送停止事件到Flutter */
    public void sendStopEvent() {
        sendFlutterEvent("stop");
    }

    /**
     * 发送事件到Flutter
     *
     * @param action 事件动作
     */
    @SuppressWarnings("PMD.AvoidCatchingGenericException")
    public void sendFlutterEvent(final String action) {
        try {
            // An immutable one-entry map holding the action under the key "action".
            Map<String, Object> data = Collections.singletonMap("action", action);
            // 通过FocusPlugin发送事件
            FocusPlugin plugin = FocusPlugin.Companion.getPlugin();
            // With no plugin available, the event is dropped without any log line.
            if (plugin != null) {
                plugin.sendFocusEvent(action, data);
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to send event to Flutter: " + action, e);
        }
    }

    /**
     * 确保SharedPreferences已初始化
     *
     * @param context 应用上下文
     */
    public void ensurePrefs(final Context context) {
        if (prefs == null) {
            // The first call opens the store; later calls reuse the static field until reset
            // clears it.
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    /**
     * 重置 FocusManager 到初始状态
     */
    public void reset() {
        // currentAction is cleared, so any later run of the task finds null and does nothing.
        // Stored settings and the restoration entry on disk are kept.
        currentAction = null;
        cancelTimer();
        prefs=null;
    }
}
