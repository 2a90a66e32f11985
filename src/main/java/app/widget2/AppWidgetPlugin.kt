/*
 * Connects a Flutter method channel to the settings of several Android home-screen widgets, which
 * are kept in one SharedPreferences file. onMethodCall passes every incoming call to ten
 * per-widget handlers and also checks two names itself. Each handler launches a coroutine on the
 * main dispatcher, and only the branch that names call.method replies. Getters read a key with a
 * default and reply at once. Setters default a missing argument, hand it to a helper on
 * Dispatchers.IO, then reply null; pin requests go through AppWidgetManager and update requests
 * through AppWidgetUpdater with the widget's receiver component.
 */
package app.widget2

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.widget.AppWidgetUpdater
import com.melmezo.sm.glance.model.AppWidgetTextSize
import com.melmezo.sm.glance.model.StatsViewFilter
import com.melmezo.sm.glance.receiver.FocusAppWidgetReceiver
import com.melmezo.sm.glance.receiver.FocusStatisticsAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskCalendarAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskCalendarListAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskEisenhowerMatrixAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskListLargeAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskListMediumAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskListSmallAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TaskWeekListAppWidgetReceiver
import com.melmezo.sm.glance.receiver.TodayFocusStatisticsAppWidgetReceiver
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * FlutterPlugin supplies the messenger and the application context, MethodCallHandler receives the
 * channel calls, and ActivityAware tracks the current activity for the finish call. One instance
 * owns one channel and one coroutine scope, and all per-widget handlers share that scope and the
 * same preferences file name.
 */
class AppWidgetPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
    /**
     * Created in onAttachedToEngine. Touching it earlier throws
     * UninitializedPropertyAccessException, as it would for context below.
     */
    private lateinit var channel: MethodChannel
    /**
     * Holds the application context rather than an activity, so opening preferences, building
     * ComponentName values and sending broadcasts keep working while no activity is attached.
     */
    private lateinit var context: Context
    /**
     * Dispatchers.Main keeps handler bodies and replies on the Android main thread, where Flutter
     * expects Result to be answered. The SupervisorJob stops one failing handler coroutine from
     * cancelling coroutines launched for other calls.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Non-null only between an attach or reattach callback and the matching detach callback. Only
     * the finish branch reads it, always through a safe call.
     */
    private var activity: Activity? = null

    companion object {
        /**
         * Every handler opens this one file in MODE_PRIVATE. Renaming it makes each getter fall
         * back to its default, because values written earlier stay in the file under the old name.
         */
        const val PREFERENCES_NAME = "HomeWidgetPreferences"
    }

    /**
     * Registers this instance as the handler for the widget channel on the engine's messenger. The
     * Dart side must use the same channel name, or no call reaches onMethodCall.
     */
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "com.melmezo.sm/widget")
        channel.setMethodCallHandler(this)
        // Handler bodies read context only inside coroutines dispatched to the main thread. Such a
        // coroutine cannot start while this callback is still running on that thread, so the
        // assignment is always done before any body uses it.
        context = binding.applicationContext
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // After this the engine stops delivering channel calls to this instance. Coroutines that
        // were already launched still run in scope and may still reply.
        channel.setMethodCallHandler(null)
    }

    /**
     * Every call goes to all ten widget handlers. Each launch is only queued on the main
     * dispatcher, so this method returns before any handler body runs. Each queued coroutine then
     * evaluates its own when block, and only the one with a branch for call.method replies. Method
     * names must therefore be unique across handlers, because answering a Result twice throws. A
     * name that no branch matches gets no reply from this class.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        // Every handler sees the call; only the one that knows the method answers it
        onMethodListSmallCall(call, result)
        onMethodListMediumCall(call, result)
        onMethodListLargeCall(call, result)
        onMethodEisenhowerMatrixCall(call, result)
        onMethodCalendarCall(call, result)
        onMethodCalendarListCall(call, result)
        onMethodWeekListCall(call, result)
        onMethodTodayFocusStatsCall(call, result)
        onMethodFocusStatsCall(call, result)
        onMethodFocusCall(call, result)
        // Answered here with null and no other work. None of the ten handlers has a branch for
        // this name, so this inline check is its only reply.
        if (call.method == "updateTaskListExtraLargeWidget") {
            result.success(null)
        }

        // Closes the current activity if one is attached. When none is attached the safe call does
        // nothing, and Dart gets a null success in both cases.
        if (call.method == "finish") {
            activity?.finish();
            result.success(null)
        }
    }

    /**
     * Serves the small task-list widget, whose settings use the task_list_small_* keys and whose
     * provider is TaskListSmallAppWidgetReceiver. Setters write through helpers on the IO
     * dispatcher and reply only after the helper returns. Getters reply straight from the main
     * thread.
     */
    fun onMethodListSmallCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            // Opened for every call, including calls that no branch here matches. Android keeps
            // one SharedPreferences instance per file name in each process, so repeated opens
            // return that same object.
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

            // There is no else branch, so an unknown name ends this coroutine without touching
            // result and leaves the reply to the handler that owns the name.
            when (call.method) {
                // Theme
                "setTaskListSmallSystemDarkTheme" -> {
                    // A missing or null isDarkTheme argument is passed on as true, the same
                    // default the getter below reports for an unset key.
                    val isDarkTheme: Boolean = call.argument("isDarkTheme") ?: true
                    // withContext suspends this coroutine until the helper returns on the IO pool
                    // and then resumes on the main dispatcher, so result.success is sent from the
                    // main thread only after the write step.
                    withContext(Dispatchers.IO) {
                        SmallDarkThemeSaver(sharedPreferences, isDarkTheme).save()
                    }
                    result.success(null)
                }

                "getTaskListSmallSystemDarkTheme" -> {
                    // Returns true when the key has never been written or has been removed.
                    val isDarkTheme: Boolean = sharedPreferences.getBoolean("task_list_small_system_dark_theme", true)
                    result.success(isDarkTheme)
                }

                // Text size
                "setTaskListSmallTextSize" -> {
                    // Without a textSize argument the MEDIUM value of AppWidgetTextSize is used,
                    // which is also the getter's default, so an unset value and a missing argument
                    // read back the same.
                    val textSize = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        // The helper is called with the preferences and the size, and whatever
                        // work it does happens inside this IO block before the reply is sent.
                        SetTaskListSmallTextSize(sharedPreferences, textSize)
                    }
                    result.success(null)
                }

                "getTaskListSmallTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt("task_list_small_text_size", AppWidgetTextSize.MEDIUM.value)
                    result.success(value)
                }

                // Text color
                "setTaskListSmallTextColor" -> {
                    // Read as Number because Flutter's standard codec sends integers that fit in
                    // 32 bits as Integer and larger ones as Long. A color whose unsigned 32-bit
                    // value exceeds Int.MAX_VALUE therefore arrives as Long, and reading it as Int
                    // would fail. A missing color reaches the helper as null.
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        SetTaskListSmallTextColor(sharedPreferences, color)
                    }
                    result.success(null)
                }

                "getTaskListSmallTextColor" -> {
                    // Zero serves as "no color". A stored 0 and a missing key both read as 0 and
                    // reply null, while any other value passes through, for example a stored -1
                    // replies -1.
                    val value: Int = sharedPreferences.getInt("task_list_small_text_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background
                "setTaskListSmallBackgroundColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        SmallBgColorSaver(sharedPreferences, color).save()
                    }
                    result.success(null)
                }

                "getTaskListSmallBackgroundColor" -> {
                    // The same zero-to-null mapping as for the text color applies, so a background
                    // color whose ARGB value is exactly 0 reads back exactly like an unset one.
                    val value: Int = sharedPreferences.getInt("task_list_small_bg_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                "setTaskListSmallBackgroundAlpha" -> {
                    // Dart doubles arrive as Double and are narrowed to Float, because
                    // SharedPreferences has no double type. For example 0.5 becomes 0.5f, and a
                    // missing alpha becomes 1f, the getter's default.
                    val alpha = call.argument<Double?>("alpha")
                    val alphaFloat: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        SmallBgColorAlphaSaver(sharedPreferences, alphaFloat).save()
                    }
                    result.success(null)
                }

                "getTaskListSmallBackgroundAlpha" -> {
                    // Read with getFloat to match the Float written on the set path, with a
                    // default of 1f.
                    val value: Float = sharedPreferences.getFloat("task_list_small_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Data & filter/sort/date
                "setTaskListSmallFilter" -> {
                    // A missing filter is passed on as the empty string, which is also what the
                    // getter returns when nothing is stored.
                    val value: String = call.argument("filter") ?: ""
                    withContext(Dispatchers.IO) {
                        SetTaskListSmallFilter(sharedPreferences, value)
                    }
                    result.success(null)
                }

                "getTaskListSmallFilter" -> {
                    // Typed nullable because getString's signature is nullable. Because the
                    // default is non-null, the reply is the stored string or the empty default.
                    val value: String? = sharedPreferences.getString("task_list_small_filter", "")
                    result.success(value)
                }

                "setTaskListSmallSort" -> {
                    // The sort getter below reads the task_list_small_sort_v2 key, so the reply is
                    // whatever string is stored there, or empty.
                    val value: String = call.argument("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        SetTaskListSmallSort(sharedPreferences, value)
                    }
                    result.success(null)
                }

                "getTaskListSmallSort" -> {
                    val value: String? = sharedPreferences.getString("task_list_small_sort_v2", "")
                    result.success(value)
                }

                "setTaskListSmallDate" -> {
                    // A missing date argument becomes -1, the same value the getter returns for an
                    // unset key, so -1 reads back the same on both paths.
                    val value = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        SetTaskListSmallDate(sharedPreferences, value)
                    }
                    result.success(null)
                }

                "getTaskListSmallDate" -> {
                    val value: Int = sharedPreferences.getInt("task_list_small_date", -1)
                    result.success(value)
                }

                // Misc flags
                "setTaskListSmallShowCompletedTasks" -> {
                    // A missing show_completed_tasks argument is passed on as false, but an unset
                    // key reads back as true below. A value never set and a value set without the
                    // argument therefore answer differently.
                    val value: Boolean = call.argument("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        SetTaskListSmallShowCompletedTasks(sharedPreferences, value)
                    }
                    result.success(null)
                }

                "getTaskListSmallShowCompletedTasks" -> {
                    val value: Boolean =
                        sharedPreferences.getBoolean("task_list_small_show_completed_tasks", true)
                    result.success(value)
                }

                // Widget actions
                "requestPinTaskListSmallAppWidget" -> {
                    // requestPinAppWidget exists from API 26 (Build.VERSION_CODES.O), and the
                    // launcher must also report pin support. Otherwise the request is skipped. It
                    // passes no extras and no success callback and only asks the launcher to show
                    // its pin prompt, so Dart gets null whether or not a prompt appeared.
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, TaskListSmallAppWidgetReceiver::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(widgetProvider, null, null)
                    }
                    result.success(null)
                }

                "removeTaskListSmall" -> {
                    withContext(Dispatchers.IO) {
                        // Runs when Dart asks to remove this widget's settings. The helper gets
                        // the shared preferences file, and the null reply waits until it returns.
                        SmallPrefsClearer(sharedPreferences).save()
                    }
                    result.success(null)
                }

                "updateTaskListSmallWidget" -> {
                    // The component names which provider AppWidgetUpdater addresses. Passing a
                    // different receiver class here would target a different widget type.
                    val providerComponent = ComponentName(context, TaskListSmallAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the medium task-list widget with task_list_medium_* keys and
     * TaskListMediumAppWidgetReceiver. Its branches match the small handler's, plus a show_date
     * pair. Its helpers run through execute() or save(), both inside the IO block before the
     * reply.
     */
    fun onMethodListMediumCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

            when (call.method) {
                // Theme
                "setTaskListMediumSystemDarkTheme" -> {
                    val isDarkTheme: Boolean = call.argument("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        // The helper's execute() call runs on the IO pool, and the coroutine
                        // resumes on the main dispatcher before replying.
                        SetMediumDarkThemeAction(sharedPreferences, isDarkTheme).execute()
                    }
                    result.success(null)
                }

                "getTaskListMediumSystemDarkTheme" -> {
                    val isDarkTheme: Boolean = sharedPreferences.getBoolean("task_list_medium_system_dark_theme", true)
                    result.success(isDarkTheme)
                }

                // Text size
                "setTaskListMediumTextSize" -> {
                    // The default text size is the same on both paths, MEDIUM from
                    // AppWidgetTextSize, so an absent argument matches what an unset key reports.
                    val textSize = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        SetMediumTextSizeAction(sharedPreferences, textSize).execute()
                    }
                    result.success(null)
                }

                "getTaskListMediumTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt("task_list_medium_text_size", AppWidgetTextSize.MEDIUM.value)
                    result.success(value)
                }

                // Text color
                "setTaskListMediumTextColor" -> {
                    // An absent color reaches the helper as null. The getter's zero-to-null
                    // mapping is what lets Dart read back an unset color as null.
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        MediumTextColorSaver(sharedPreferences, color).save()
                    }
                    result.success(null)
                }

                "getTaskListMediumTextColor" -> {
                    val value: Int = sharedPreferences.getInt("task_list_medium_text_color", 0)
                    // Worked case: a stored 0 replies null, and a stored 16 replies 16.
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background
                "setTaskListMediumBackgroundColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // Background color goes through execute() on the IO dispatcher. The getter
                        // below reads task_list_medium_bg_color and applies the same zero-to-null
                        // rule.
                        SetMediumBgColorAction(sharedPreferences, color).execute()
                    }
                    result.success(null)
                }

                "getTaskListMediumBackgroundColor" -> {
                    val value: Int = sharedPreferences.getInt("task_list_medium_bg_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                "setTaskListMediumBackgroundAlpha" -> {
                    val alpha = call.argument<Double?>("alpha")
                    // Narrowing from Double to Float can round, for example 0.1 becomes the
                    // nearest float, about 0.100000001, which is the value later read back.
                    val alphaFloat: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        SetMediumBgAlphaAction(sharedPreferences, alphaFloat).execute()
                    }
                    result.success(null)
                }

                "getTaskListMediumBackgroundAlpha" -> {
                    val value: Float = sharedPreferences.getFloat("task_list_medium_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Data & filter/sort/date
                "setTaskListMediumFilter" -> {
                    // A filter string that is absent is saved as empty, matching the getter's
                    // empty default.
                    val value: String = call.argument("filter") ?: ""
                    withContext(Dispatchers.IO) {
                        MediumFilterSaver(sharedPreferences, value).save()
                    }
                    result.success(null)
                }

                "getTaskListMediumFilter" -> {
                    val value: String? = sharedPreferences.getString("task_list_medium_filter", "")
                    result.success(value)
                }

                "setTaskListMediumSort" -> {
                    val value: String = call.argument("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        MediumSortSaver(sharedPreferences, value).save()
                    }
                    result.success(null)
                }

                "getTaskListMediumSort" -> {
                    // The getter reads task_list_medium_sort_v2 and returns the stored string as
                    // is, or an empty string.
                    val value: String? = sharedPreferences.getString("task_list_medium_sort_v2", "")
                    result.success(value)
                }

                "setTaskListMediumDate" -> {
                    // The fallback of -1 is the same as the getter's default for
                    // task_list_medium_date.
                    val value: Int = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        MediumDateSaver(sharedPreferences, value).save()
                    }
                    result.success(null)
                }

                "getTaskListMediumDate" -> {
                    val value: Int = sharedPreferences.getInt("task_list_medium_date", -1)
                    result.success(value)
                }

                // Misc flags
                "setTaskListMediumShowCompletedTasks" -> {
                    // Here too an absent flag is passed on as false, while a never-written key
                    // reads back as true.
                    val value: Boolean = call.argument("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        SetMediumShowCompletedAction(sharedPreferences, value).execute()
                    }
                    result.success(null)
                }

                "getTaskListMediumShowCompletedTasks" -> {
                    val value: Boolean =
                        sharedPreferences.getBoolean("task_list_medium_show_completed_tasks", true)
                    result.success(value)
                }

                "setTaskListMediumShowDate" -> {
                    // showDate defaults to true both when the argument is missing and when the key
                    // is unset, unlike show_completed_tasks.
                    val value: Boolean = call.argument("showDate") ?: true
                    withContext(Dispatchers.IO) {
                        MediumShowDateSaver(sharedPreferences, value).save()
                    }
                    result.success(null)
                }

                "getTaskListMediumShowDate" -> {
                    val value: Boolean = sharedPreferences.getBoolean("task_list_medium_show_date", true)
                    result.success(value)
                }

                // Widget actions
                "requestPinTaskListMediumAppWidget" -> {
                    // The pin request uses the same API 26 and launcher-support gate as the other
                    // widgets, aimed at the medium receiver, and always replies null.
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, TaskListMediumAppWidgetReceiver::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(widgetProvider, null, null)
                    }
                    result.success(null)
                }

                "removeTaskListMedium" -> {
                    withContext(Dispatchers.IO) {
                        // ClearMediumSettingsAction runs with execute() inside the IO block, and
                        // the null reply follows its return.
                        ClearMediumSettingsAction(sharedPreferences).execute()
                    }
                    result.success(null)
                }

                "updateTaskListMediumWidget" -> {
                    // The update targets only the medium receiver's component.
                    val providerComponent = ComponentName(context, TaskListMediumAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the large task-list widget with task_list_large_* keys and
     * TaskListLargeAppWidgetReceiver. Its branches come in a different order from the medium
     * handler's, but order inside a when only matters for repeated labels, and none repeat.
     */
    fun onMethodListLargeCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

            when (call.method) {
                // Theme
                "setTaskListLargeSystemDarkTheme" -> {
                    val isDarkTheme: Boolean = call.argument("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        // SetTaskListSystemDarkTheme is the theme writer called here for the large
                        // widget, and the getter reads task_list_large_system_dark_theme with a
                        // default of true.
                        SetTaskListSystemDarkTheme(sharedPreferences, isDarkTheme)
                    }
                    result.success(null)
                }
                "getTaskListLargeSystemDarkTheme" -> {
                    val isDarkTheme: Boolean = sharedPreferences.getBoolean("task_list_large_system_dark_theme", true)
                    result.success(isDarkTheme)
                }

                // Text size
                "setTaskListLargeTextSize" -> {
                    // When no size is sent, AppWidgetTextSize.MEDIUM.value is used, just as the
                    // getter does for an unset key.
                    val textSize = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        SetTaskListTextSize(sharedPreferences, textSize)
                    }
                    result.success(null)
                }
                "getTaskListLargeTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt("task_list_large_text_size", AppWidgetTextSize.MEDIUM.value)
                    result.success(value)
                }

                // Text color
                "setTaskListLargeTextColor" -> {
                    // The color stays a nullable Number for the same codec reason as in the small
                    // handler, and SetTaskListTextColor receives it without conversion.
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        SetTaskListTextColor(sharedPreferences, color)
                    }
                    result.success(null)
                }
                "getTaskListLargeTextColor" -> {
                    // A stored 0 and a missing key both reply null. Every other Int is returned
                    // unchanged.
                    val value: Int = sharedPreferences.getInt("task_list_large_text_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background
                "setTaskListLargeBackgroundColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        SetTaskListBgColor(sharedPreferences, color)
                    }
                    result.success(null)
                }
                "getTaskListLargeBackgroundColor" -> {
                    val value: Int = sharedPreferences.getInt("task_list_large_bg_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }
                "setTaskListLargeBackgroundAlpha" -> {
                    val alpha = call.argument<Double?>("alpha")
                    // A missing alpha becomes 1f, and a sent 0.25 becomes 0.25f.
                    val alphaFloat: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        SetTaskListBgColorAlpha(sharedPreferences, alphaFloat)
                    }
                    result.success(null)
                }
                "getTaskListLargeBackgroundAlpha" -> {
                    val value: Float = sharedPreferences.getFloat("task_list_large_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Data & filter/sort/date
                "setTaskListLargeDate" -> {
                    // A date of -1 is both the missing-argument value and the unset default for
                    // task_list_large_date.
                    val value: Int = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        SetLargeDateAction(sharedPreferences, value).execute()
                    }
                    result.success(null)
                }
                "getTaskListLargeDate" -> {
                    val value: Int = sharedPreferences.getInt("task_list_large_date", -1)
                    result.success(value)
                }
                "setTaskListLargeSort" -> {
                    // A missing sort becomes the empty string, and SetLargeSortAction runs with
                    // execute() before the reply.
                    val value: String = call.argument("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        SetLargeSortAction(sharedPreferences, value).execute()
                    }
                    result.success(null)
                }
                "getTaskListLargeSort" -> {
                    // The reply is the string under task_list_large_sort_v2, or empty when nothing
                    // is stored there.
                    val value: String? = sharedPreferences.getString("task_list_large_sort_v2", "")
                    result.success(value)
                }
                "setTaskListLargeFilter" -> {
                    // Filters for the large widget default to the empty string on the way in and
                    // on the way out.
                    val value: String = call.argument("filter") ?: ""
                    withContext(Dispatchers.IO) {
                        SetTaskListFilter(sharedPreferences, value)
                    }
                    result.success(null)
                }
                "getTaskListLargeFilter" -> {
                    val value: String? = sharedPreferences.getString("task_list_large_filter", "")
                    result.success(value)
                }

                // Misc flags
                "setTaskListLargeShowCompletedTasks" -> {
                    // An absent flag is passed on as false, while the getter's unset default below
                    // is true.
                    val value: Boolean = call.argument("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        SetTaskListShowCompletedTasks(sharedPreferences, value)
                    }
                    result.success(null)
                }
                "getTaskListLargeShowCompletedTasks" -> {
                    val value: Boolean =
                        sharedPreferences.getBoolean("task_list_large_show_completed_tasks", true)
                    result.success(value)
                }
                "setTaskListLargeShowDate" -> {
                    // showDate falls back to true, matching task_list_large_show_date's default.
                    val value: Boolean = call.argument("showDate") ?: true
                    withContext(Dispatchers.IO) {
                        SetLargeShowDateAction(sharedPreferences, value).execute()
                    }
                    result.success(null)
                }
                "getTaskListLargeShowDate" -> {
                    val value: Boolean = sharedPreferences.getBoolean("task_list_large_show_date", true)
                    result.success(value)
                }

                // Widget actions
                "requestPinTaskListLargeAppWidget" -> {
                    // The pin request is gated on API 26 and launcher support, has no callback,
                    // and replies null either way.
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, TaskListLargeAppWidgetReceiver::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(widgetProvider, null, null)
                    }
                    result.success(null)
                }
                "removeTaskListLarge" -> {
                    withContext(Dispatchers.IO) {
                        // ClearTaskListLargePrefs is called with the preferences inside the IO
                        // block, and the reply follows.
                        ClearTaskListLargePrefs(sharedPreferences)
                    }
                    result.success(null)
                }
                "updateTaskListLargeWidget" -> {
                    // The update is aimed at TaskListLargeAppWidgetReceiver only.
                    val providerComponent = ComponentName(context, TaskListLargeAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the Eisenhower matrix widget with eisenhower_matrix_* keys and
     * TaskEisenhowerMatrixAppWidgetReceiver. Besides the shared style, date, sort, filter and flag
     * settings, it accepts an order list stored as a comma-joined string. This handler has a
     * setter for order but no getter branch.
     */
    fun onMethodEisenhowerMatrixCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

            when (call.method) {
                // Text size
                "setEisenhowerMatrixTextSize" -> {
                    // The size falls back to AppWidgetTextSize.MEDIUM.value when absent, and
                    // EisenhowerTextSizeSaver is called with it on the IO pool.
                    val textSize = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        EisenhowerTextSizeSaver(sharedPreferences, textSize)
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt("eisenhower_matrix_text_size", AppWidgetTextSize.MEDIUM.value)
                    result.success(value)
                }

                // Text color
                "setEisenhowerMatrixTextColor" -> {
                    // The color is passed to EisenhowerTextColorSaver as a nullable Number, so
                    // both Integer and Long payloads reach it.
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        EisenhowerTextColorSaver(sharedPreferences, color)
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixTextColor" -> {
                    val value: Int = sharedPreferences.getInt("eisenhower_matrix_text_color", 0)
                    // Zero and a missing key reply null, and any non-zero Int is returned as
                    // stored.
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Theme
                "setEisenhowerMatrixSystemDarkTheme" -> {
                    // Theme defaults to true when the argument is absent, matching
                    // eisenhower_matrix_system_dark_theme's unset value.
                    val isDarkTheme: Boolean = call.argument("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        EisenhowerDarkThemeSaver(sharedPreferences, isDarkTheme)
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixSystemDarkTheme" -> {
                    val isDarkTheme: Boolean = sharedPreferences.getBoolean("eisenhower_matrix_system_dark_theme", true)
                    result.success(isDarkTheme)
                }

                // Background color
                "setEisenhowerMatrixBackgroundColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // EisenhowerBgColorSaver gets the raw nullable Number, and the getter
                        // below applies the usual zero-to-null rule.
                        EisenhowerBgColorSaver(sharedPreferences, color)
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixBackgroundColor" -> {
                    val value: Int = sharedPreferences.getInt("eisenhower_matrix_bg_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background alpha
                "setEisenhowerMatrixBackgroundAlpha" -> {
                    val alpha = call.argument<Double?>("alpha")
                    // The alpha is narrowed from Double to Float, with null becoming 1f.
                    val alphaFloat: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        EisenhowerBgAlphaSaver(sharedPreferences, alphaFloat)
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixBackgroundAlpha" -> {
                    val value: Float = sharedPreferences.getFloat("eisenhower_matrix_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Date
                "setEisenhowerMatrixDate" -> {
                    // The date defaults to -1, and EisenhowerDateWriter writes it through write()
                    // before the reply.
                    val value: Int = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        EisenhowerDateWriter(sharedPreferences, value).write()
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixDate" -> {
                    val value: Int = sharedPreferences.getInt("eisenhower_matrix_date", -1)
                    result.success(value)
                }

                // Show date
                "setEisenhowerMatrixShowDate" -> {
                    // showDate defaults to true on both paths for this widget.
                    val value: Boolean = call.argument("showDate") ?: true
                    withContext(Dispatchers.IO) {
                        EisenhowerShowDateSaver(sharedPreferences, value)
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixShowDate" -> {
                    val value: Boolean = sharedPreferences.getBoolean("eisenhower_matrix_show_date", true)
                    result.success(value)
                }

                // Sort string
                "setEisenhowerMatrixSort" -> {
                    // A missing sort string becomes empty, and EisenhowerSortWriter's write() runs
                    // on the IO pool.
                    val value: String = call.argument("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        EisenhowerSortWriter(sharedPreferences, value).write()
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixSort" -> {
                    // The reply is the string under eisenhower_matrix_sort_v2, or empty when
                    // nothing is stored.
                    val value: String? = sharedPreferences.getString("eisenhower_matrix_sort_v2", "")
                    result.success(value)
                }

                // Show completed tasks
                "setEisenhowerMatrixShowCompletedTasks" -> {
                    // The missing-argument value is false, while the unset read value below is
                    // true.
                    val value: Boolean = call.argument("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        EisenhowerShowCompletedSaver(sharedPreferences, value)
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixShowCompletedTasks" -> {
                    val value: Boolean =
                        sharedPreferences.getBoolean("eisenhower_matrix_show_completed_tasks", true)
                    result.success(value)
                }

                // Filter string
                "setEisenhowerMatrixFilter" -> {
                    // A missing filter becomes the empty string, and EisenhowerFilterSaver is
                    // called with it.
                    val value: String = call.argument("filter") ?: ""
                    withContext(Dispatchers.IO) {
                        EisenhowerFilterSaver(sharedPreferences, value)
                    }
                    result.success(null)
                }
                "getEisenhowerMatrixFilter" -> {
                    val value: String? = sharedPreferences.getString("eisenhower_matrix_filter", "")
                    result.success(value)
                }

                // Order string
                "setEisenhowerMatrixOrder" -> {
                    // The list is joined with commas, so [3, 1, 4, 2] is stored as "3,1,4,2". A
                    // missing list falls back to "1,2,3,4". Elements are joined as sent, so
                    // repeated values or values outside 1 to 4 are kept in the string.
                    val list: List<Int>? = call.argument<List<Int>>("order")
                    val orderString = list?.joinToString(",") ?: listOf(1, 2, 3, 4).joinToString(",")
                    withContext(Dispatchers.IO) {
                        EisenhowerOrderWriter(sharedPreferences, orderString).write()
                    }
                    result.success(null)
                }

                // Updates & pin
                "updateEisenhowerMatrixWidget" -> {
                    // The update is aimed at the matrix receiver's component.
                    val providerComponent = ComponentName(context, TaskEisenhowerMatrixAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }
                "requestPinEisenhowerMatrixAppWidget" -> {
                    // The pin request has the same API 26 and launcher-support gate, and the reply
                    // is null whether or not the prompt was shown.
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, TaskEisenhowerMatrixAppWidgetReceiver::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(widgetProvider, null, null)
                    }
                    result.success(null)
                }

                // Remove
                "removeEisenhowerMatrix" -> {
                    withContext(Dispatchers.IO) {
                        // EisenhowerPrefsReset is called with the preferences inside the IO block,
                        // and the null reply follows.
                        EisenhowerPrefsReset(sharedPreferences)
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the calendar widget with calendar_* keys and TaskCalendarAppWidgetReceiver. It has no
     * filter, sort or date settings, but adds a week start Int and a color priority list. The
     * priority setter joins that list into a string, and the getter parses the string back into
     * Ints.
     */
    fun onMethodCalendarCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

            when (call.method) {
                // Text size
                "setCalendarTextSize" -> {
                    // Without a textSize argument, AppWidgetTextSize.MEDIUM.value is passed to
                    // SetCalendarTextSize.
                    val textSize = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        SetCalendarTextSize(sharedPreferences, textSize)
                    }
                    result.success(null)
                }
                "getCalendarTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt("calendar_text_size", AppWidgetTextSize.MEDIUM.value)
                    result.success(value)
                }

                // Text color
                "setCalendarTextColor" -> {
                    // Integer and Long color payloads both pass as Number, and null passes through
                    // unchanged.
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        SetCalendarTextColor(sharedPreferences, color)
                    }
                    result.success(null)
                }
                "getCalendarTextColor" -> {
                    val value: Int = sharedPreferences.getInt("calendar_text_color", 0)
                    // The stored 0 and the missing key both map to a null reply.
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Theme
                "setCalendarSystemDarkTheme" -> {
                    // isDarkTheme defaults to true here as well.
                    val isDarkTheme: Boolean = call.argument("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        SetCalendarSystemDarkTheme(sharedPreferences, isDarkTheme)
                    }
                    result.success(null)
                }
                "getCalendarSystemDarkTheme" -> {
                    val isDarkTheme: Boolean = sharedPreferences.getBoolean("calendar_system_dark_theme", true)
                    result.success(isDarkTheme)
                }

                // Background color
                "setCalendarBackgroundColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // SetCalendarBgColor receives the nullable Number, and the zero-to-null
                        // rule applies when reading calendar_bg_color.
                        SetCalendarBgColor(sharedPreferences, color)
                    }
                    result.success(null)
                }
                "getCalendarBackgroundColor" -> {
                    val value: Int = sharedPreferences.getInt("calendar_bg_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background alpha
                "setCalendarBackgroundAlpha" -> {
                    val alpha = call.argument<Double?>("alpha")
                    // Alpha is converted from Double to Float, and null becomes 1f.
                    val alphaFloat: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        SetCalendarBgColorAlpha(sharedPreferences, alphaFloat)
                    }
                    result.success(null)
                }
                "getCalendarBackgroundAlpha" -> {
                    val value: Float = sharedPreferences.getFloat("calendar_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Week start
                "setCalendarWeekStart" -> {
                    // weekStart falls back to 0 when absent, which is also the unset default of
                    // calendar_week_start.
                    val weekStart = call.argument<Int>("weekStart") ?: 0
                    withContext(Dispatchers.IO) {
                        SetCalendarWeekStart(sharedPreferences, weekStart)
                    }
                    result.success(null)
                }
                "getCalendarWeekStart" -> {
                    val value: Int = sharedPreferences.getInt("calendar_week_start", 0)
                    result.success(value)
                }

                // Show completed tasks
                "setCalendarShowCompletedTasks" -> {
                    // The argument is read as Boolean, and its absence gives false. The getter's
                    // default for an unset key is true.
                    val value: Boolean = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        SetCalendarShowCompletedTasks(sharedPreferences, value)
                    }
                    result.success(null)
                }
                "getCalendarShowCompletedTasks" -> {
                    val value: Boolean =
                        sharedPreferences.getBoolean("calendar_show_completed_tasks", true)
                    result.success(value)
                }

                // Color priority
                "setCalendarColorPriority" -> {
                    // A list such as [2, 0, 3, 1] is stored as "2,0,3,1", and a missing list as
                    // "0,1,2,3", the same as the getter's default string.
                    val list: List<Int>? = call.argument<List<Int>>("priorities")
                    val priorityString = list?.joinToString(",") ?: listOf(0, 1, 2, 3).joinToString(",")
                    withContext(Dispatchers.IO) {
                        SetCalendarColorPriority(sharedPreferences, priorityString)
                    }
                    result.success(null)
                }
                "getCalendarColorPriority" -> {
                    // The stored string is split on commas, and each piece is trimmed and parsed,
                    // with non-integers dropped. For example "2, 0,x,1" gives [2, 0, 1], and ","
                    // gives an empty list rather than the default. The ?: fallback applies only if
                    // getString returned null.
                    val value: String? = sharedPreferences.getString("calendar_color_priority_v2", "0,1,2,3")
                    val list = value?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: listOf(0, 1, 2, 3)
                    result.success(list)
                }

                // Updates & pin
                "updateCalendarWidget" -> {
                    // The update targets TaskCalendarAppWidgetReceiver.
                    val providerComponent = ComponentName(context, TaskCalendarAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }
                "requestPinCalendarAppWidget" -> {
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, TaskCalendarAppWidgetReceiver::class.java)
                    // The pin request uses the same API 26 and launcher gate, with no extras and
                    // no callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(
                            widgetProvider,
                            null,
                            null
                        )
                    }
                    result.success(null)
                }

                // Remove
                "removeCalendar" -> {
                    withContext(Dispatchers.IO) {
                        // ClearCalendarSettings is called inside the IO block before the null
                        // reply.
                        ClearCalendarSettings(sharedPreferences)
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the calendar-list widget with calendar_list_* keys and
     * TaskCalendarListAppWidgetReceiver. Setters go through Save-prefixed helpers on the IO
     * dispatcher, and getters reply with the stored value or a default.
     */
    fun onMethodCalendarListCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                // Text size
                "setCalendarListTextSize" -> {
                    // The size defaults to AppWidgetTextSize.MEDIUM.value when absent.
                    val value = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        SaveTextSize(sharedPreferences, value)
                    }
                    result.success(null)
                }

                "getCalendarListTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt("calendar_list_text_size", AppWidgetTextSize.MEDIUM.value)
                    result.success(value)
                }

                // Background color
                "setCalendarListBackgroundColor" -> {
                    // The background color goes to SaveBgColor as a nullable Number.
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        SaveBgColor(sharedPreferences, color)
                    }
                    result.success(null)
                }

                "getCalendarListBackgroundColor" -> {
                    val value: Int = sharedPreferences.getInt("calendar_list_bg_color", 0)
                    // A stored 0 and an unset key both reply null.
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background alpha
                "setCalendarListBackgroundAlpha" -> {
                    val alpha = call.argument<Double?>("alpha")
                    // A missing alpha gives 1f, and a sent 0.8 gives 0.8f.
                    val floatAlpha: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        SaveBgColorAlpha(sharedPreferences, floatAlpha)
                    }
                    result.success(null)
                }

                "getCalendarListBackgroundAlpha" -> {
                    val value: Float = sharedPreferences.getFloat("calendar_list_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Text color
                "setCalendarListTextColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // The text color is handled like the background color, a nullable Number
                        // passed on unchanged.
                        SaveTextColor(sharedPreferences, color)
                    }
                    result.success(null)
                }

                "getCalendarListTextColor" -> {
                    val value: Int = sharedPreferences.getInt("calendar_list_text_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Sort
                "setCalendarListSort" -> {
                    // A missing sort becomes the empty string before SaveSortOrder runs.
                    val sort = call.argument<String>("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        SaveSortOrder(sharedPreferences, sort)
                    }
                    result.success(null)
                }

                "getCalendarListSort" -> {
                    // The reply comes from calendar_list_sort_v2, with an empty default.
                    val value: String? = sharedPreferences.getString("calendar_list_sort_v2", "")
                    result.success(value)
                }

                // Week start
                "setCalendarListWeekStart" -> {
                    // weekStart defaults to 0 on the set path and the get path.
                    val value = call.argument<Int>("weekStart") ?: 0
                    withContext(Dispatchers.IO) {
                        SaveWeekStart(sharedPreferences, value)
                    }
                    result.success(null)
                }

                "getCalendarListWeekStart" -> {
                    val value: Int = sharedPreferences.getInt("calendar_list_week_start", 0)
                    result.success(value)
                }

                // Show completed tasks
                "setCalendarListShowCompletedTasks" -> {
                    // An absent flag becomes false, but the getter's default for
                    // calendar_list_show_completed_tasks is true.
                    val show = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        SaveShowCompletedTasks(sharedPreferences, show)
                    }
                    result.success(null)
                }

                "getCalendarListShowCompletedTasks" -> {
                    val value: Boolean =
                        sharedPreferences.getBoolean("calendar_list_show_completed_tasks", true)
                    result.success(value)
                }

                // System dark theme
                "setCalendarListSystemDarkTheme" -> {
                    // isDarkTheme defaults to true on both paths.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        SaveSystemDarkTheme(sharedPreferences, isDarkTheme)
                    }
                    result.success(null)
                }

                "getCalendarListSystemDarkTheme" -> {
                    val value: Boolean = sharedPreferences.getBoolean("calendar_list_system_dark_theme", true)
                    result.success(value)
                }

                // Updates & pin
                "updateCalendarListWidget" -> {
                    // The update targets TaskCalendarListAppWidgetReceiver only.
                    val providerComponent = ComponentName(context, TaskCalendarListAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }

                "requestPinCalendarListAppWidget" -> {
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, TaskCalendarListAppWidgetReceiver::class.java)
                    // The pin request is gated on API 26 and launcher support, and Dart gets null
                    // either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(widgetProvider, null, null)
                    }
                    result.success(null)
                }

                // Remove
                "removeCalendarList" -> {
                    withContext(Dispatchers.IO) {
                        // ClearCalendarPrefs is called inside the IO block, and the reply waits
                        // for it.
                        ClearCalendarPrefs(sharedPreferences)
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the week-list widget with TaskWeekListAppWidgetReceiver. Most helpers are invoked as
     * functions with the IO block's CoroutineScope, while the sort, show-completed and remove
     * branches call invokeSuspend() on their helper objects. Keys mostly use the week_list_*
     * prefix.
     */
    fun onMethodWeekListCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                // Text size
                "setWeekListTextSize" -> {
                    val value = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        // (this) invokes the helper object as a function and passes the
                        // CoroutineScope of the withContext block, which runs on Dispatchers.IO.
                        WeekListTextSizeSaver(sharedPreferences, value)(this)
                    }
                    result.success(null)
                }

                "getWeekListTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt("week_list_text_size", AppWidgetTextSize.MEDIUM.value)
                    result.success(value)
                }

                // Background color
                "setWeekListBackgroundColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // The background color reaches WeekListBgColorSaver as a nullable Number,
                        // invoked with the IO scope.
                        WeekListBgColorSaver(sharedPreferences, color)(this)
                    }
                    result.success(null)
                }

                "getWeekListBackgroundColor" -> {
                    val value: Int = sharedPreferences.getInt("week_list_bg_color", 0)
                    // The zero-to-null mapping is the same here, so 0 replies null.
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background alpha
                "setWeekListBackgroundAlpha" -> {
                    val alpha = call.argument<Double?>("alpha")
                    // The Double alpha is narrowed to Float, with null becoming 1f.
                    val floatAlpha: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        WeekListBgAlphaSaver(sharedPreferences, floatAlpha)(this)
                    }
                    result.success(null)
                }

                "getWeekListBackgroundAlpha" -> {
                    val value: Float = sharedPreferences.getFloat("week_list_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Text color
                "setWeekListTextColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // The text color saver is invoked the same way, with the IO block's scope.
                        WeekListTextColorSaver(sharedPreferences, color)(this)
                    }
                    result.success(null)
                }

                "getWeekListTextColor" -> {
                    val value: Int = sharedPreferences.getInt("week_list_text_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Sort
                "setWeekListSort" -> {
                    val sort = call.argument<String>("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        // invokeSuspend() runs within the IO block, and the null reply is sent
                        // after it returns.
                        SaveWeekSortSuspend(sharedPreferences, sort).invokeSuspend()
                    }
                    result.success(null)
                }

                "getWeekListSort" -> {
                    // The reply is the string under week_list_sort_v2, or empty.
                    val value: String? = sharedPreferences.getString("week_list_sort_v2", "")
                    result.success(value)
                }

                // Week start
                "setWeekListWeekStart" -> {
                    // weekStart defaults to 0 on both paths.
                    val value = call.argument<Int>("weekStart") ?: 0
                    withContext(Dispatchers.IO) {
                        WeekListWeekStartSaver(sharedPreferences, value)(this)
                    }
                    result.success(null)
                }

                "getWeekListWeekStart" -> {
                    val value: Int = sharedPreferences.getInt("week_list_week_start", 0)
                    result.success(value)
                }

                // Show completed tasks
                "setWeekListShowCompletedTasks" -> {
                    val show = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        // An absent flag becomes false, and it is written through invokeSuspend()
                        // on the IO pool.
                        SaveWeekShowCompletedSuspend(sharedPreferences, show).invokeSuspend()
                    }
                    result.success(null)
                }

                "getWeekListShowCompletedTasks" -> {
                    // The key here is week_show_completed_tasks, without the _list segment the
                    // other keys in this handler carry. Its unset default is true.
                    val value: Boolean =
                        sharedPreferences.getBoolean("week_show_completed_tasks", true)
                    result.success(value)
                }

                // System dark theme
                "setWeekListSystemDarkTheme" -> {
                    // Theme defaults to true on both paths.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        WeekListDarkThemeSaver(sharedPreferences, isDarkTheme)(this)
                    }
                    result.success(null)
                }

                "getWeekListSystemDarkTheme" -> {
                    val value: Boolean = sharedPreferences.getBoolean("week_list_system_dark_theme", true)
                    result.success(value)
                }

                // Updates & pin
                "updateWeekListWidget" -> {
                    // The update targets TaskWeekListAppWidgetReceiver.
                    val providerComponent = ComponentName(context, TaskWeekListAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }

                "requestPinWeekListAppWidget" -> {
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, TaskWeekListAppWidgetReceiver::class.java)
                    // The pin request uses the same API 26 and launcher-support gate as elsewhere.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(widgetProvider, null, null)
                    }
                    result.success(null)
                }

                // Remove
                "removeWeekList" -> {
                    withContext(Dispatchers.IO) {
                        // ClearWeekPrefsSuspend runs with invokeSuspend() before the reply.
                        ClearWeekPrefsSuspend(sharedPreferences).invokeSuspend()
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the today-focus statistics widget with today_focus_stats_* keys and
     * TodayFocusStatisticsAppWidgetReceiver. Its settings are style only: text size, text and
     * background colors, alpha and theme. There is no date, filter or sort.
     */
    fun onMethodTodayFocusStatsCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                // Text size
                "setTodayFocusStatsTextSize" -> {
                    val value = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        // TodayFocusTextSizeSaver is invoked with the IO block's scope, and the
                        // default size is MEDIUM.
                        TodayFocusTextSizeSaver(sharedPreferences, value)(this)
                    }
                    result.success(null)
                }
                "getTodayFocusStatsTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt(
                            "today_focus_stats_text_size",
                            AppWidgetTextSize.MEDIUM.value
                        )
                    result.success(value)
                }

                // Background color
                "setTodayFocusStatsBackgroundColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // SetTodayFocusStatsBgColor is called with the nullable color on the IO
                        // pool.
                        SetTodayFocusStatsBgColor(sharedPreferences, color)
                    }
                    result.success(null)
                }
                "getTodayFocusStatsBackgroundColor" -> {
                    val value: Int = sharedPreferences.getInt("today_focus_stats_bg_color", 0)
                    // Zero and a missing key give null, and other values pass through.
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background alpha
                "setTodayFocusStatsBackgroundAlpha" -> {
                    val alpha = call.argument<Double?>("alpha")
                    // A missing alpha gives 1f, the getter's default too.
                    val floatAlpha: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        SetTodayFocusStatsBgColorAlpha(sharedPreferences, floatAlpha)
                    }
                    result.success(null)
                }
                "getTodayFocusStatsBackgroundAlpha" -> {
                    val value: Float = sharedPreferences.getFloat("today_focus_stats_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Text color
                "setTodayFocusStatsTextColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // The text color saver is invoked with the IO scope and receives a
                        // nullable Number.
                        TodayFocusTextColorSaver(sharedPreferences, color)(this)
                    }
                    result.success(null)
                }
                "getTodayFocusStatsTextColor" -> {
                    val value: Int = sharedPreferences.getInt("today_focus_stats_text_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // System dark theme
                "setTodayFocusStatsSystemDarkTheme" -> {
                    // isDarkTheme defaults to true, matching today_focus_stats_system_dark_theme's
                    // unset value.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        SetTodayFocusStatsSystemDarkTheme(sharedPreferences, isDarkTheme)
                    }
                    result.success(null)
                }
                "getTodayFocusStatsSystemDarkTheme" -> {
                    val value: Boolean = sharedPreferences.getBoolean("today_focus_stats_system_dark_theme", true)
                    result.success(value)
                }

                // Updates & pin
                "updateTodayFocusStatsWidget" -> {
                    // The update is aimed at TodayFocusStatisticsAppWidgetReceiver only.
                    val providerComponent = ComponentName(context, TodayFocusStatisticsAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }
                "requestPinTodayFocusStatsAppWidget" -> {
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, TodayFocusStatisticsAppWidgetReceiver::class.java)
                    // The pin request is gated on API 26 and launcher support, with a null reply
                    // either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(widgetProvider, null, null)
                    }
                    result.success(null)
                }

                // Remove
                "removeTodayFocusStats" -> {
                    withContext(Dispatchers.IO) {
                        // TodayFocusStatsResetter is invoked with the IO scope before the null
                        // reply.
                        TodayFocusStatsResetter(sharedPreferences)(this)
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the focus statistics widget with focus_stats_* keys and
     * FocusStatisticsAppWidgetReceiver. Besides the style settings it stores a date Int and a view
     * filter Int. Every helper here except the remove helper is invoked as a function with the IO
     * block's scope.
     */
    fun onMethodFocusStatsCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                // Text size
                "setFocusStatsTextSize" -> {
                    val value = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        // A missing size becomes AppWidgetTextSize.MEDIUM.value before the helper
                        // runs.
                        SetFocusStatsTextSize(sharedPreferences, value)(this)
                    }
                    result.success(null)
                }

                "getFocusStatsTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt("focus_stats_text_size", AppWidgetTextSize.MEDIUM.value)
                    result.success(value)
                }

                // Background color
                "setFocusStatsBackgroundColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // The background color is passed on as a nullable Number to the helper
                        // invoked with the IO scope.
                        SetFocusStatsBgColor(sharedPreferences, color)(this)
                    }
                    result.success(null)
                }

                "getFocusStatsBackgroundColor" -> {
                    val value: Int = sharedPreferences.getInt("focus_stats_bg_color", 0)
                    // A stored 0 and an unset key both reply null.
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background alpha
                "setFocusStatsBackgroundAlpha" -> {
                    val alpha = call.argument<Double?>("alpha")
                    // The Double alpha becomes Float, and null becomes 1f.
                    val floatAlpha: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        SetFocusStatsBgColorAlpha(sharedPreferences, floatAlpha)(this)
                    }
                    result.success(null)
                }

                "getFocusStatsBackgroundAlpha" -> {
                    val value: Float = sharedPreferences.getFloat("focus_stats_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Text color
                "setFocusStatsTextColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // The text color is written the same way as the background color.
                        SetFocusStatsTextColor(sharedPreferences, color)(this)
                    }
                    result.success(null)
                }

                "getFocusStatsTextColor" -> {
                    val value: Int = sharedPreferences.getInt("focus_stats_text_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Date
                "setFocusStatsDate" -> {
                    // A date of -1 covers both a missing argument and an unset key.
                    val value: Int = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        SetFocusStatsDate(sharedPreferences, value)(this)
                    }
                    result.success(null)
                }

                "getFocusStatsDate" -> {
                    val value: Int = sharedPreferences.getInt("focus_stats_date", -1)
                    result.success(value)
                }

                // View filter
                "setFocusStatsFilter" -> {
                    // The filter is an Int here, unlike the String filters of the task widgets.
                    // Both the missing-argument value and the getter's default are
                    // StatsViewFilter.LABEL.value.
                    val value = call.argument<Int>("filter") ?: StatsViewFilter.LABEL.value
                    withContext(Dispatchers.IO) {
                        SetFocusStatsViewFilter(sharedPreferences, value)(this)
                    }
                    result.success(null)
                }

                "getFocusStatsFilter" -> {
                    val value: Int =
                        sharedPreferences.getInt("focus_stats_view_filter", StatsViewFilter.LABEL.value)
                    result.success(value)
                }

                // System dark theme
                "setFocusStatsSystemDarkTheme" -> {
                    // Theme defaults to true on both paths.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        SetFocusStatsSystemDarkTheme(sharedPreferences, isDarkTheme)(this)
                    }
                    result.success(null)
                }

                "getFocusStatsSystemDarkTheme" -> {
                    val value: Boolean = sharedPreferences.getBoolean("focus_stats_system_dark_theme", true)
                    result.success(value)
                }

                // Widget updates & pin
                "updateFocusStatsWidget" -> {
                    // The update targets FocusStatisticsAppWidgetReceiver.
                    val providerComponent = ComponentName(context, FocusStatisticsAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }

                "requestPinFocusStatsAppWidget" -> {
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, FocusStatisticsAppWidgetReceiver::class.java)
                    // The pin request uses the same API 26 and launcher gate, with no callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(widgetProvider, null, null)
                    }
                    result.success(null)
                }

                // Remove
                "removeFocusStats" -> {
                    withContext(Dispatchers.IO) {
                        // ClearFocusStatsPrefs is called inside the IO block, and the reply
                        // follows.
                        ClearFocusStatsPrefs(sharedPreferences)
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the focus widget with focus_* keys and FocusAppWidgetReceiver. Its settings are the
     * same as the focus statistics handler's. Most setters use write() on their helper, while the
     * view filter and remove branches invoke their helpers with the IO scope.
     */
    fun onMethodFocusCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                // Text size
                "setFocusTextSize" -> {
                    val value = call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        // The size falls back to AppWidgetTextSize.MEDIUM.value, and
                        // FocusTextSizeWriter.write() runs on the IO pool.
                        FocusTextSizeWriter(sharedPreferences, value).write()
                    }
                    result.success(null)
                }

                "getFocusTextSize" -> {
                    val value: Int =
                        sharedPreferences.getInt("focus_text_size", AppWidgetTextSize.MEDIUM.value)
                    result.success(value)
                }

                // Background color
                "setFocusBackgroundColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // FocusBgColorWriter receives the nullable Number and writes it through
                        // write().
                        FocusBgColorWriter(sharedPreferences, color).write()
                    }
                    result.success(null)
                }

                "getFocusBackgroundColor" -> {
                    val value: Int = sharedPreferences.getInt("focus_bg_color", 0)
                    // Zero and a missing key both give a null reply.
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Background alpha
                "setFocusBackgroundAlpha" -> {
                    val alpha = call.argument<Double?>("alpha")
                    // Alpha is narrowed from Double to Float, and null becomes 1f.
                    val floatAlpha: Float = alpha?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        FocusBgAlphaWriter(sharedPreferences, floatAlpha).write()
                    }
                    result.success(null)
                }

                "getFocusBackgroundAlpha" -> {
                    val value: Float = sharedPreferences.getFloat("focus_bg_color_alpha", 1f)
                    result.success(value)
                }

                // Text color
                "setFocusTextColor" -> {
                    val color = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        // The text color goes through FocusTextColorWriter.write() with the raw
                        // nullable Number.
                        FocusTextColorWriter(sharedPreferences, color).write()
                    }
                    result.success(null)
                }

                "getFocusTextColor" -> {
                    val value: Int = sharedPreferences.getInt("focus_text_color", 0)
                    val finalValue: Int? = if (value == 0) null else value
                    result.success(finalValue)
                }

                // Date
                "setFocusDate" -> {
                    // The date defaults to -1, the same as focus_date's unset value.
                    val value: Int = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        FocusDateWriter(sharedPreferences, value).write()
                    }
                    result.success(null)
                }

                "getFocusDate" -> {
                    val value: Int = sharedPreferences.getInt("focus_date", -1)
                    result.success(value)
                }

                // View filter
                "setFocusFilter" -> {
                    // The filter Int defaults to StatsViewFilter.LABEL.value on both paths, and
                    // SetFocusViewFilter is invoked with the IO scope.
                    val value = call.argument<Int>("filter") ?: StatsViewFilter.LABEL.value
                    withContext(Dispatchers.IO) {
                        SetFocusViewFilter(sharedPreferences, value)(this)
                    }
                    result.success(null)
                }

                "getFocusFilter" -> {
                    val value: Int =
                        sharedPreferences.getInt("focus_view_filter", StatsViewFilter.LABEL.value)
                    result.success(value)
                }

                // System dark theme
                "setFocusSystemDarkTheme" -> {
                    // isDarkTheme defaults to true, and FocusDarkThemeWriter.write() stores it.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        FocusDarkThemeWriter(sharedPreferences, isDarkTheme).write()
                    }
                    result.success(null)
                }

                "getFocusSystemDarkTheme" -> {
                    val value: Boolean = sharedPreferences.getBoolean("focus_system_dark_theme", true)
                    result.success(value)
                }

                // Widget updates & pin
                "updateFocusWidget" -> {
                    // The update targets FocusAppWidgetReceiver only.
                    val providerComponent = ComponentName(context, FocusAppWidgetReceiver::class.java)
                    AppWidgetUpdater.sendUpdateBroadcast(context, providerComponent)
                    result.success(null)
                }

                "requestPinFocusAppWidget" -> {
                    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                    val widgetProvider = ComponentName(context, FocusAppWidgetReceiver::class.java)
                    // The pin request is gated on API 26 and launcher support, and the reply is
                    // null either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager.isRequestPinAppWidgetSupported) {
                        appWidgetManager.requestPinAppWidget(widgetProvider, null, null)
                    }
                    result.success(null)
                }

                // Remove
                "removeFocus" -> {
                    withContext(Dispatchers.IO) {
                        // ClearFocusPrefs is invoked with the IO block's scope before the reply.
                        ClearFocusPrefs(sharedPreferences)(this)
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Keeps the activity so that a finish call can close it.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }
    /**
     * Cleared so that finish becomes a no-op while no activity is attached.
     */
    override fun onDetachedFromActivity() {
        activity = null;
    }
    /**
     * After a configuration change such as rotation, the new activity instance replaces the old
     * one here.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }
    /**
     * Cleared while the configuration change is in progress, so a finish call arriving then
     * replies without closing anything.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }
}
