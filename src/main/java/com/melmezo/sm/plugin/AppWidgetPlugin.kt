/*
 * Connects a Flutter method channel to one private SharedPreferences file that holds display
 * settings for several kinds of home-screen widget, and lets the Dart side ask for a widget kind
 * to be redrawn. Every incoming call is offered to nine per-widget handlers. Each handler launches
 * a coroutine on the main dispatcher and replies only if the method name matches one of its
 * branches, so each name must belong to exactly one handler. Setters write with commit on the IO
 * dispatcher and reply once the write has finished. Getters read on the main thread and fall back
 * to a default for an unset key, and each remove branch deletes every key its handler writes.
 * Activity lifecycle callbacks keep a nullable activity reference that only the finish call uses.
 */
package com.melmezo.sm.plugin

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import com.melmezo.sm.Constants
import com.melmezo.sm.glance.model.AppWidgetTextSize
import com.melmezo.sm.glance.model.StatsViewFilter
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as a Flutter plugin bound to the engine, for the channel, and to an activity, for the
 * finish call. The same instance is the channel's MethodCallHandler, so onMethodCall runs for
 * every method the Dart side invokes on this channel.
 */
class AppWidgetPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {

    /**
     * Application context taken from the engine binding. It is lateinit, so it must be assigned in
     * onAttachedToEngine before any handler coroutine reads it to open preferences or to build a
     * ComponentName.
     */
    private lateinit var context: Context
    /**
     * Kept so that onDetachedFromEngine can unregister the handler on the same channel object it
     * was registered on.
     */
    private lateinit var channel: MethodChannel
    /**
     * Null whenever no activity is attached, including the gap between a configuration-change
     * detach and the following reattach. Only the finish branch reads it, and it does so through a
     * safe call.
     */
    private var activity: Activity? = null
    /**
     * Coroutines in this scope start on the Android main thread. Dispatchers.Main posts its work
     * instead of running it inline, so every handler launched from onMethodCall runs after
     * onMethodCall has returned, in the order it was launched. Blocking preference writes move to
     * Dispatchers.IO with withContext, and execution comes back to the main thread before the
     * reply is sent.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    companion object {
        // Name of the one preferences file that every handler opens. All widget kinds share this
        // file, so each handler gives its keys a prefix of its own. A new setting needs a key that
        // no other handler uses, otherwise two widgets would overwrite each other's values.
        const val PREFERENCES_NAME = "HomeWidgetPreferences"
    }

    /**
     * Runs when the plugin is added to an engine. It creates the channel on the engine's binary
     * messenger, registers this instance to receive the channel's calls and stores the application
     * context that every handler depends on.
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The Dart side must use exactly this channel name; with any other name, its calls never
        // reach this handler.
        channel = MethodChannel(
            flutterPluginBinding.binaryMessenger,
            "com.melmezo.sm/widget",
        )
        // context is assigned on the next line. Channel calls are delivered on the main thread,
        // which is still running this method, so no call can be handled before both fields are
        // set.
        channel.setMethodCallHandler(this)
        // The application context outlives any single activity, so it stays valid across the
        // activity detach and reattach callbacks below, unlike the activity field.
        context = flutterPluginBinding.applicationContext
    }

    /**
     * Unregisters the handler so that the channel stops delivering calls to this instance once the
     * engine is gone.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    /**
     * The four activity callbacks only keep the activity field in step with the attached activity.
     * They set it on attach and reattach and clear it on both kinds of detach, so finish can only
     * reach the activity that is attached at that moment.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * Cleared during a configuration change too, because the old activity is being destroyed. A
     * finish call that arrives in this window closes nothing but still gets a success reply.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    /**
     * The reattach after a configuration change supplies the newly created activity, which
     * replaces the reference cleared above.
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * Final detach: from this point on, finish has no activity to close until a new attach
     * happens.
     */
    override fun onDetachedFromActivity() {
        activity = null
    }

    /**
     * Routes one call by offering it to all nine widget handlers and then to the two names handled
     * inline. Each handler launches its own coroutine and matches call.method against its branch
     * names. For a call such as getCalendarTextSize, nine coroutines are queued, eight find no
     * matching branch and end, and handleCalendarCall replies. Result accepts only one reply, so a
     * method name must appear in only one handler or in the inline when below, never in two
     * places.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        // The order of these calls only fixes the order in which the coroutines are queued. It
        // does not change any result, because at most one handler matches a given name.
        handleTaskListSmallCall(call, result)
        handleTaskListMediumCall(call, result)
        handleTaskListLargeCall(call, result)
        handleEisenhowerMatrixCall(call, result)
        handleCalendarCall(call, result)
        handleCalendarListCall(call, result)
        handleWeekListCall(call, result)
        handleTodayFocusStatsCall(call, result)
        handleFocusStatsCall(call, result)
        // These two names are handled directly instead of in a coroutine, so their replies are
        // sent before any of the queued handler coroutines has started.
        when (call.method) {
            "updateTaskListExtraLargeWidget" -> {
                // This name is acknowledged with success and nothing else: no preference is
                // written and no widget update is requested.
                result.success(null)
            }

            "finish" -> {
                // Closes the attached activity if there is one. When the field is null the safe
                // call skips it, and the reply below is sent in either case.
                activity?.finish()
                result.success(null)
            }
        }
    }

    /**
     * Serves the settings of the widget whose receiver is TaskEisenhowerMatrixAppWidgetReceiver,
     * stored under keys that start with eisenhower_matrix_. Getters and setters come in pairs that
     * share one key. The set side replaces a missing argument with a fallback, and the get side
     * replaces an unset key with a default; for the completed-task flag these two values differ.
     * Besides the pairs there is an update branch that asks for a redraw and a remove branch that
     * deletes every key this handler writes.
     */
    private fun handleEisenhowerMatrixCall(
        call: MethodCall,
        result: Result
    ) {
        // Launched for every call on the channel, not only for this widget's names. When no branch
        // matches, the coroutine opens the preferences and ends without replying.
        scope.launch {
            // Within a process, getSharedPreferences returns the same cached instance for the same
            // name, so opening it on each call does not reload the file every time. MODE_PRIVATE
            // keeps the file readable only by this app.
            val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                "setEisenhowerMatrixDate" -> {
                    // The date is an Int. A missing argument stores -1, the same value the getter
                    // returns for an unset key, so "not given" and "never set" read back the same
                    // way.
                    val date = call.argument<Int>("date") ?: -1
                    // commit writes to disk synchronously and would block the main thread, so it
                    // runs on the IO dispatcher. The coroutine suspends here until the write is
                    // done.
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("eisenhower_matrix_date", date).commit()
                    }
                    // Sent only after withContext has returned. If the Dart side awaits a setter
                    // and then calls updateEisenhowerMatrixWidget, the value is already in the
                    // preferences file when the redraw is requested.
                    result.success(null)
                }

                "getEisenhowerMatrixDate" -> {
                    // Read on the main thread from the in-memory copy of the preferences. Returns
                    // -1 when the key was never set or was deleted by removeEisenhowerMatrix.
                    result.success(prefs.getInt("eisenhower_matrix_date", -1))
                }

                "setEisenhowerMatrixFilter" -> {
                    // Stored as a free-form string with no parsing here. A missing argument is
                    // stored as an empty string, which is also what the getter returns for an
                    // unset key.
                    val filter = call.argument<String>("filter") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("eisenhower_matrix_filter", filter).commit()
                    }
                    result.success(null)
                }

                "getEisenhowerMatrixFilter" -> {
                    result.success(prefs.getString("eisenhower_matrix_filter", ""))
                }

                "setEisenhowerMatrixShowCompletedTasks" -> {
                    // A missing argument stores false, but the getter below reads an unset key as
                    // true. So the getter reports true before the first setter call, and a setter
                    // call without the argument switches it to false.
                    val showCompleted = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("eisenhower_matrix_show_completed_tasks", showCompleted).commit()
                    }
                    result.success(null)
                }

                "getEisenhowerMatrixShowCompletedTasks" -> {
                    result.success(prefs.getBoolean("eisenhower_matrix_show_completed_tasks", true))
                }

                "setEisenhowerMatrixSort" -> {
                    // The key ends in _v2. The setter, the getter and the remove branch must all
                    // use this exact key, or a stored sort would become unreadable or would
                    // survive removal.
                    val sort = call.argument<String>("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("eisenhower_matrix_sort_v2", sort).commit()
                    }
                    result.success(null)
                }

                "getEisenhowerMatrixSort" -> {
                    result.success(prefs.getString("eisenhower_matrix_sort_v2", ""))
                }

                "setEisenhowerMatrixSystemDarkTheme" -> {
                    // For the dark-theme flag, both a missing argument and an unset key resolve to
                    // true.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("eisenhower_matrix_system_dark_theme", isDarkTheme).commit()
                    }
                    result.success(null)
                }

                "getEisenhowerMatrixSystemDarkTheme" -> {
                    result.success(prefs.getBoolean("eisenhower_matrix_system_dark_theme", true))
                }

                "setEisenhowerMatrixShowDate" -> {
                    // Only this handler and the medium and large task list handlers store a
                    // show-date flag. It defaults to true on both the set and the get side.
                    val showDate = call.argument<Boolean>("showDate") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("eisenhower_matrix_show_date", showDate).commit()
                    }
                    result.success(null)
                }

                "getEisenhowerMatrixShowDate" -> {
                    result.success(prefs.getBoolean("eisenhower_matrix_show_date", true))
                }

                "setEisenhowerMatrixTextSize" -> {
                    // Text size is stored as the Int value of an AppWidgetTextSize entry. A
                    // missing argument and an unset key both give AppWidgetTextSize.MEDIUM.value,
                    // so the two sides agree.
                    val textSize =
                        call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("eisenhower_matrix_text_size", textSize).commit()
                    }
                    result.success(null)
                }

                "getEisenhowerMatrixTextSize" -> {
                    result.success(
                        prefs.getInt("eisenhower_matrix_text_size", AppWidgetTextSize.MEDIUM.value)
                    )
                }

                "setEisenhowerMatrixTextColor" -> {
                    // Read as Number because the standard codec sends a Dart int that fits in 32
                    // bits as Integer and a larger one as Long. An opaque colour such as
                    // 0xFF000000 is 4278190080, so it arrives as Long. toInt keeps its low 32 bits
                    // and gives -16777216, the signed ARGB int that Android uses.
                    val textColor = call.argument<Number>("color")
                    withContext(Dispatchers.IO) {
                        // A null colour is stored as 0, so 0 marks "no colour chosen".
                        prefs.edit().putInt("eisenhower_matrix_text_color", textColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getEisenhowerMatrixTextColor" -> {
                    val textColor = prefs.getInt("eisenhower_matrix_text_color", 0)
                    // Turns a stored 0 back into null, both for an unset key and after a null was
                    // set. A colour whose ARGB value is exactly 0, fully transparent black,
                    // therefore also reads back as null.
                    result.success(if (textColor == 0) null else textColor)
                }

                "setEisenhowerMatrixBackgroundAlpha" -> {
                    // Alpha arrives as a Dart double, which the codec delivers as Double, and is
                    // narrowed to Float for putFloat; for example, 0.5 is stored as 0.5f. A
                    // missing argument stores 1f, the same default the getter uses.
                    val alpha = call.argument<Double>("alpha")?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        prefs.edit().putFloat("eisenhower_matrix_bg_color_alpha", alpha).commit()
                    }
                    result.success(null)
                }

                "getEisenhowerMatrixBackgroundAlpha" -> {
                    result.success(
                        prefs.getFloat("eisenhower_matrix_bg_color_alpha", 1f)
                    )
                }

                "setEisenhowerMatrixBackgroundColor" -> {
                    // The background colour follows the same Number-to-Int conversion and the same
                    // 0-for-null rule as the text colour above, under its own key.
                    val bgColor = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("eisenhower_matrix_bg_color", bgColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getEisenhowerMatrixBackgroundColor" -> {
                    val bgColor = prefs.getInt("eisenhower_matrix_bg_color", 0)
                    result.success(if (bgColor == 0) null else bgColor)
                }

                "updateEisenhowerMatrixWidget" -> {
                    // Builds the component for TaskEisenhowerMatrixAppWidgetReceiver and passes
                    // it, with the application context, to Constants.sendAppWidgetUpdate. The
                    // reply is sent on the main thread after that call returns.
                    val componentName =
                        ComponentName(context, TaskEisenhowerMatrixAppWidgetReceiver::class.java)
                    Constants.sendAppWidgetUpdate(context, componentName)
                    result.success(null)
                }

                "removeEisenhowerMatrix" -> {
                    // Deletes all ten keys this handler writes, in one editor and one commit, so
                    // the removals are applied together. Afterwards every getter above returns its
                    // default. A key added to this handler must also be added to this list.
                    withContext(Dispatchers.IO) {
                        prefs.edit()
                            .remove("eisenhower_matrix_date")
                            .remove("eisenhower_matrix_filter")
                            .remove("eisenhower_matrix_show_completed_tasks")
                            .remove("eisenhower_matrix_sort_v2")
                            .remove("eisenhower_matrix_system_dark_theme")
                            .remove("eisenhower_matrix_show_date")
                            .remove("eisenhower_matrix_text_size")
                            .remove("eisenhower_matrix_text_color")
                            .remove("eisenhower_matrix_bg_color_alpha")
                            .remove("eisenhower_matrix_bg_color")
                            .commit()
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the calendar widget's settings under the calendar_ prefix and requests redraws of
     * TaskCalendarAppWidgetReceiver. It has no date, filter or sort; instead it stores an ordered
     * colour priority list. The prefix is also the start of calendar_list_, but each key here
     * continues with a setting name, so none of them equals a key of handleCalendarListCall.
     */
    private fun handleCalendarCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {

            // As in every handler, the file is opened before the method name is checked, even on
            // calls that no branch here will answer.
            val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                "setCalendarTextSize" -> {
                    val textSize =
                        call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        // The branch order inside this when carries no meaning; each name maps to
                        // one branch, and the key it writes is the same key the matching getter
                        // reads.
                        prefs.edit().putInt("calendar_text_size", textSize).commit()
                    }
                    result.success(null)
                }

                "getCalendarTextSize" -> {
                    result.success(
                        prefs.getInt("calendar_text_size", AppWidgetTextSize.MEDIUM.value)
                    )
                }

                "setCalendarTextColor" -> {
                    // Stored under calendar_text_color, separate from calendar_list_text_color, so
                    // changing the calendar widget's colour leaves the calendar list widget's
                    // colour unchanged.
                    val textColor = call.argument<Number>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("calendar_text_color", textColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getCalendarTextColor" -> {
                    val textColor = prefs.getInt("calendar_text_color", 0)
                    // Returns null for 0 in the same way as the other colour getters, so the Dart
                    // side sees null until a non-zero colour has been set.
                    result.success(if (textColor == 0) null else textColor)
                }

                "setCalendarBackgroundAlpha" -> {
                    // The calendar widget keeps its own background alpha. With no argument it
                    // stores 1f, and a missing key also reads as 1f.
                    val alpha = call.argument<Double>("alpha")?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        prefs.edit().putFloat("calendar_bg_color_alpha", alpha).commit()
                    }
                    result.success(null)
                }

                "getCalendarBackgroundAlpha" -> {
                    result.success(
                        prefs.getFloat("calendar_bg_color_alpha", 1f)
                    )
                }

                "setCalendarBackgroundColor" -> {
                    val bgColor = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("calendar_bg_color", bgColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getCalendarBackgroundColor" -> {
                    val bgColor = prefs.getInt("calendar_bg_color", 0)
                    result.success(if (bgColor == 0) null else bgColor)
                }

                "setCalendarShowCompletedTasks" -> {
                    // As in the task list handlers, a missing argument stores false while an unset
                    // key reads as true.
                    val showCompleted = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("calendar_show_completed_tasks", showCompleted).commit()
                    }
                    result.success(null)
                }

                "getCalendarShowCompletedTasks" -> {
                    result.success(prefs.getBoolean("calendar_show_completed_tasks", true))
                }

                "setCalendarColorPriority" -> {
                    // priorities arrives as a list of Ints and falls back to 0,1,2,3 when absent.
                    // SharedPreferences has no ordered list type, so the list is flattened to one
                    // string; for example, [2,0,3,1] becomes "2,0,3,1".
                    val priorities: List<Int> = call.argument<List<Int>>("priorities") ?: listOf(0, 1, 2, 3)
                    // joinToString with a comma keeps the element order, which is the information
                    // the getter has to rebuild. An empty list becomes an empty string.
                    val value: String = priorities.joinToString(",")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("calendar_color_priority_v2", value).commit()
                    }
                    result.success(null)
                }

                "getCalendarColorPriority" -> {
                    // An unset key reads as "0,1,2,3", which gives [0,1,2,3]. The safe call and
                    // the final fallback only come into play if getString returns null.
                    val value = prefs.getString("calendar_color_priority_v2", "0,1,2,3")
                    // Each piece is trimmed and parsed, and pieces that are not integers are
                    // dropped instead of failing the call: "2, 0,x,1" gives [2,0,1]. An empty
                    // stored string, which an empty list produces on write, gives an empty list,
                    // not the default.
                    val priorities = value?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
                        ?: listOf(0, 1, 2, 3)
                    result.success(priorities)
                }

                "setCalendarSystemDarkTheme" -> {
                    val isDark = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("calendar_system_dark_theme", isDark).commit()
                    }
                    result.success(null)
                }

                "getCalendarSystemDarkTheme" -> {
                    result.success(prefs.getBoolean("calendar_system_dark_theme", true))
                }

                "updateCalendarWidget" -> {
                    // Requests a redraw of the calendar widget only; the calendar list widget has
                    // its own update method below.
                    val componentName = ComponentName(context, TaskCalendarAppWidgetReceiver::class.java)
                    Constants.sendAppWidgetUpdate(context, componentName)
                    result.success(null)
                }

                "removeCalendar" -> {
                    // Removes the seven keys this handler writes, including the colour priority
                    // list, in one commit. After this, getCalendarColorPriority returns [0,1,2,3]
                    // again.
                    withContext(Dispatchers.IO) {
                        prefs.edit()
                            .remove("calendar_text_size")
                            .remove("calendar_text_color")
                            .remove("calendar_bg_color_alpha")
                            .remove("calendar_bg_color")
                            .remove("calendar_show_completed_tasks")
                            .remove("calendar_color_priority_v2")
                            .remove("calendar_system_dark_theme")
                            .commit()
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the calendar list widget's settings under the calendar_list_ prefix and requests
     * redraws of TaskCalendarListAppWidgetReceiver. Compared with the calendar handler, it adds a
     * sort string and drops the colour priority list. It stores no date or filter.
     */
    private fun handleCalendarListCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {

            val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                "setCalendarListTextSize" -> {
                    // Text size for this widget falls back to AppWidgetTextSize.MEDIUM.value
                    // whether the argument is missing or the key was never written.
                    val textSize =
                        call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("calendar_list_text_size", textSize).commit()
                    }
                    result.success(null)
                }

                "getCalendarListTextSize" -> {
                    result.success(
                        prefs.getInt("calendar_list_text_size", AppWidgetTextSize.MEDIUM.value)
                    )
                }

                "setCalendarListTextColor" -> {
                    // Kept apart from calendar_text_color, so the two calendar widgets can have
                    // different text colours.
                    val textColor = call.argument<Number>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("calendar_list_text_color", textColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getCalendarListTextColor" -> {
                    val textColor = prefs.getInt("calendar_list_text_color", 0)
                    result.success(if (textColor == 0) null else textColor)
                }

                "setCalendarListSort" -> {
                    // Like the other sort keys, this one is stored verbatim and uses the _v2
                    // suffix, which the getter and removeCalendarList repeat exactly.
                    val sort = call.argument<String>("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("calendar_list_sort_v2", sort).commit()
                    }
                    result.success(null)
                }

                "getCalendarListSort" -> {
                    result.success(prefs.getString("calendar_list_sort_v2", ""))
                }

                "setCalendarListBackgroundAlpha" -> {
                    // The calendar list's alpha is kept separate from the calendar's; both default
                    // to 1f.
                    val alpha = call.argument<Double>("alpha")?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        prefs.edit().putFloat("calendar_list_bg_color_alpha", alpha).commit()
                    }
                    result.success(null)
                }

                "getCalendarListBackgroundAlpha" -> {
                    result.success(
                        prefs.getFloat("calendar_list_bg_color_alpha", 1f)
                    )
                }

                "setCalendarListBackgroundColor" -> {
                    val bgColor = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("calendar_list_bg_color", bgColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getCalendarListBackgroundColor" -> {
                    val bgColor = prefs.getInt("calendar_list_bg_color", 0)
                    result.success(if (bgColor == 0) null else bgColor)
                }

                "setCalendarListShowCompletedTasks" -> {
                    // A call without the argument stores false, while a fresh install reads true
                    // from the getter below.
                    val showCompleted = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("calendar_list_show_completed_tasks", showCompleted).commit()
                    }
                    result.success(null)
                }

                "getCalendarListShowCompletedTasks" -> {
                    result.success(prefs.getBoolean("calendar_list_show_completed_tasks", true))
                }

                "setCalendarListSystemDarkTheme" -> {
                    val isDark = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("calendar_list_system_dark_theme", isDark).commit()
                    }
                    result.success(null)
                }

                "getCalendarListSystemDarkTheme" -> {
                    result.success(prefs.getBoolean("calendar_list_system_dark_theme", true))
                }

                "updateCalendarListWidget" -> {
                    // The redraw targets TaskCalendarListAppWidgetReceiver, the only receiver
                    // whose settings this handler stores.
                    val componentName = ComponentName(context, TaskCalendarListAppWidgetReceiver::class.java)
                    Constants.sendAppWidgetUpdate(context, componentName)
                    result.success(null)
                }

                "removeCalendarList" -> {
                    // Removes all seven keys that this handler's setters write, in one commit, so
                    // the getters fall back to their defaults afterwards.
                    withContext(Dispatchers.IO) {
                        prefs.edit()
                            .remove("calendar_list_text_size")
                            .remove("calendar_list_text_color")
                            .remove("calendar_list_sort_v2")
                            .remove("calendar_list_bg_color_alpha")
                            .remove("calendar_list_bg_color")
                            .remove("calendar_list_show_completed_tasks")
                            .remove("calendar_list_system_dark_theme")
                            .commit()
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the small task list widget under the task_list_small_ prefix. Its keys are the
     * Eisenhower set without show_date: date, filter, sort, the completed-task flag, dark theme,
     * text size, text colour, background colour and background alpha. The small, medium and large
     * handlers each keep separate keys, so each widget size is configured on its own.
     */
    private fun handleTaskListSmallCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                "setTaskListSmallDate" -> {
                    // -1 is stored when no date is passed, which the getter cannot tell apart from
                    // a key that was never written.
                    val date = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_small_date", date).commit()
                    }
                    result.success(null)
                }

                "getTaskListSmallDate" -> {
                    result.success(prefs.getInt("task_list_small_date", -1))
                }

                "setTaskListSmallFilter" -> {
                    // The filter for the small list is a string; compare focus statistics, which
                    // stores an Int under its filter key.
                    val filter = call.argument<String>("filter") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("task_list_small_filter", filter).commit()
                    }
                    result.success(null)
                }

                "getTaskListSmallFilter" -> {
                    result.success(prefs.getString("task_list_small_filter", ""))
                }

                "setTaskListSmallShowCompletedTasks" -> {
                    // The fallback false on write and the default true on read match the other
                    // task list handlers.
                    val showCompleted = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("task_list_small_show_completed_tasks", showCompleted).commit()
                    }
                    result.success(null)
                }

                "getTaskListSmallShowCompletedTasks" -> {
                    result.success(prefs.getBoolean("task_list_small_show_completed_tasks", true))
                }

                "setTaskListSmallSort" -> {
                    // A missing sort is stored as an empty string, the same value an unset key
                    // reads as.
                    val sort = call.argument<String>("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("task_list_small_sort_v2", sort).commit()
                    }
                    result.success(null)
                }

                "getTaskListSmallSort" -> {
                    result.success(prefs.getString("task_list_small_sort_v2", ""))
                }

                "setTaskListSmallSystemDarkTheme" -> {
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("task_list_small_system_dark_theme", isDarkTheme).commit()
                    }
                    result.success(null)
                }

                "getTaskListSmallSystemDarkTheme" -> {
                    result.success(prefs.getBoolean("task_list_small_system_dark_theme", true))
                }

                "setTaskListSmallTextSize" -> {
                    // All three task list sizes store their text size separately, each with
                    // AppWidgetTextSize.MEDIUM.value as the fallback.
                    val textSize =
                        call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_small_text_size", textSize).commit()
                    }
                    result.success(null)
                }

                "getTaskListSmallTextSize" -> {
                    result.success(
                        prefs.getInt("task_list_small_text_size", AppWidgetTextSize.MEDIUM.value)
                    )
                }

                "setTaskListSmallTextColor" -> {
                    // A colour value above Int.MAX_VALUE arrives as Long and is narrowed by toInt,
                    // as described for the Eisenhower widget; a null becomes 0.
                    val textColor = call.argument<Number>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_small_text_color", textColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getTaskListSmallTextColor" -> {
                    val textColor = prefs.getInt("task_list_small_text_color", 0)
                    result.success(if (textColor == 0) null else textColor)
                }

                "setTaskListSmallBackgroundAlpha" -> {
                    // Alpha is stored as Float; leaving it out of the call resets it to 1f rather
                    // than keeping the previous value.
                    val alpha = call.argument<Double>("alpha")?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        prefs.edit().putFloat("task_list_small_bg_color_alpha", alpha).commit()
                    }
                    result.success(null)
                }

                "getTaskListSmallBackgroundAlpha" -> {
                    result.success(
                        prefs.getFloat("task_list_small_bg_color_alpha", 1f)
                    )
                }

                "setTaskListSmallBackgroundColor" -> {
                    // Background colour for the small list; a null colour is stored as 0 and read
                    // back as null.
                    val bgColor = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_small_bg_color", bgColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getTaskListSmallBackgroundColor" -> {
                    val bgColor = prefs.getInt("task_list_small_bg_color", 0)
                    result.success(if (bgColor == 0) null else bgColor)
                }

                "updateTaskListSmallWidget" -> {
                    // Only the small list's receiver is named here. The medium and large lists are
                    // refreshed through their own update methods.
                    val componentName = ComponentName(context, TaskListSmallAppWidgetReceiver::class.java)
                    Constants.sendAppWidgetUpdate(context, componentName)
                    result.success(null)
                }

                "removeTaskListSmall" -> {
                    // Nine keys, one for each setter above. The small list has no show-date key,
                    // so none is removed.
                    withContext(Dispatchers.IO) {
                        prefs.edit()
                            .remove("task_list_small_date")
                            .remove("task_list_small_filter")
                            .remove("task_list_small_show_completed_tasks")
                            .remove("task_list_small_sort_v2")
                            .remove("task_list_small_system_dark_theme")
                            .remove("task_list_small_text_size")
                            .remove("task_list_small_text_color")
                            .remove("task_list_small_bg_color_alpha")
                            .remove("task_list_small_bg_color")
                            .commit()
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the medium task list widget under the task_list_medium_ prefix. It has the small
     * list's keys plus a show-date flag, and it requests redraws of
     * TaskListMediumAppWidgetReceiver.
     */
    private fun handleTaskListMediumCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                "setTaskListMediumDate" -> {
                    // Each task list size has its own date key, so setting the medium list's date
                    // leaves the small and large lists unchanged.
                    val date = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_medium_date", date).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumDate" -> {
                    result.success(prefs.getInt("task_list_medium_date", -1))
                }

                "setTaskListMediumFilter" -> {
                    // Filter strings are stored as given; an absent argument clears the filter to
                    // an empty string.
                    val filter = call.argument<String>("filter") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("task_list_medium_filter", filter).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumFilter" -> {
                    result.success(prefs.getString("task_list_medium_filter", ""))
                }

                "setTaskListMediumShowCompletedTasks" -> {
                    // A missing argument stores false; the key's read default is true.
                    val showCompleted = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("task_list_medium_show_completed_tasks", showCompleted).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumShowCompletedTasks" -> {
                    result.success(prefs.getBoolean("task_list_medium_show_completed_tasks", true))
                }

                "setTaskListMediumSort" -> {
                    // Medium list sort, under its own _v2 key.
                    val sort = call.argument<String>("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("task_list_medium_sort_v2", sort).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumSort" -> {
                    result.success(prefs.getString("task_list_medium_sort_v2", ""))
                }

                "setTaskListMediumSystemDarkTheme" -> {
                    // The dark-theme flag is true when the argument is missing and when the key is
                    // unset.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("task_list_medium_system_dark_theme", isDarkTheme).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumSystemDarkTheme" -> {
                    result.success(prefs.getBoolean("task_list_medium_system_dark_theme", true))
                }

                "setTaskListMediumTextSize" -> {
                    val textSize =
                        call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_medium_text_size", textSize).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumTextSize" -> {
                    result.success(
                        prefs.getInt("task_list_medium_text_size", AppWidgetTextSize.MEDIUM.value)
                    )
                }

                "setTaskListMediumShowDate" -> {
                    // The show-date flag, which the small list lacks. Both a missing argument and
                    // an unset key give true.
                    val showDate = call.argument<Boolean>("showDate") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("task_list_medium_show_date", showDate).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumShowDate" -> {
                    result.success(prefs.getBoolean("task_list_medium_show_date", true))
                }

                "setTaskListMediumTextColor" -> {
                    // The text colour goes through Number.toInt, so both Integer and Long values
                    // from the codec are accepted.
                    val textColor = call.argument<Number>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_medium_text_color", textColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumTextColor" -> {
                    val textColor = prefs.getInt("task_list_medium_text_color", 0)
                    // An unset colour and a stored 0 both come back to Dart as null.
                    result.success(if (textColor == 0) null else textColor)
                }

                "setTaskListMediumBackgroundAlpha" -> {
                    // The medium list's alpha; 1f when absent.
                    val alpha = call.argument<Double>("alpha")?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        prefs.edit().putFloat("task_list_medium_bg_color_alpha", alpha).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumBackgroundAlpha" -> {
                    result.success(
                        prefs.getFloat("task_list_medium_bg_color_alpha", 1f)
                    )
                }

                "setTaskListMediumBackgroundColor" -> {
                    val bgColor = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_medium_bg_color", bgColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getTaskListMediumBackgroundColor" -> {
                    val bgColor = prefs.getInt("task_list_medium_bg_color", 0)
                    result.success(if (bgColor == 0) null else bgColor)
                }

                "updateTaskListMediumWidget" -> {
                    // Asks for a redraw of the medium list's receiver through
                    // Constants.sendAppWidgetUpdate.
                    val componentName = ComponentName(context, TaskListMediumAppWidgetReceiver::class.java)
                    Constants.sendAppWidgetUpdate(context, componentName)
                    result.success(null)
                }

                "removeTaskListMedium" -> {
                    // Ten keys, including show_date, which the small list's remove branch has no
                    // counterpart for.
                    withContext(Dispatchers.IO) {
                        prefs.edit()
                            .remove("task_list_medium_date")
                            .remove("task_list_medium_filter")
                            .remove("task_list_medium_show_completed_tasks")
                            .remove("task_list_medium_sort_v2")
                            .remove("task_list_medium_system_dark_theme")
                            .remove("task_list_medium_text_size")
                            .remove("task_list_medium_show_date")
                            .remove("task_list_medium_text_color")
                            .remove("task_list_medium_bg_color_alpha")
                            .remove("task_list_medium_bg_color")
                            .commit()
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the large task list widget under the task_list_large_ prefix, with the same ten keys
     * as the medium list, and requests redraws of TaskListLargeAppWidgetReceiver.
     */
    private fun handleTaskListLargeCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                "setTaskListLargeDate" -> {
                    // A large list date of -1 is stored when the argument is absent.
                    val date = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_large_date", date).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeDate" -> {
                    result.success(prefs.getInt("task_list_large_date", -1))
                }

                "setTaskListLargeFilter" -> {
                    // The filter string is stored under the large list's own key.
                    val filter = call.argument<String>("filter") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("task_list_large_filter", filter).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeFilter" -> {
                    result.success(prefs.getString("task_list_large_filter", ""))
                }

                "setTaskListLargeShowCompletedTasks" -> {
                    // A missing argument stores false, while an unset key reads as true.
                    val showCompleted = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("task_list_large_show_completed_tasks", showCompleted).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeShowCompletedTasks" -> {
                    result.success(prefs.getBoolean("task_list_large_show_completed_tasks", true))
                }

                "setTaskListLargeSort" -> {
                    // The large list's sort key also carries the _v2 suffix.
                    val sort = call.argument<String>("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("task_list_large_sort_v2", sort).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeSort" -> {
                    result.success(prefs.getString("task_list_large_sort_v2", ""))
                }

                "setTaskListLargeSystemDarkTheme" -> {
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("task_list_large_system_dark_theme", isDarkTheme).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeSystemDarkTheme" -> {
                    result.success(prefs.getBoolean("task_list_large_system_dark_theme", true))
                }

                "setTaskListLargeTextSize" -> {
                    // Text size for the large list; the fallback is AppWidgetTextSize.MEDIUM.value
                    // on both sides.
                    val textSize =
                        call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_large_text_size", textSize).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeTextSize" -> {
                    result.success(
                        prefs.getInt("task_list_large_text_size", AppWidgetTextSize.MEDIUM.value)
                    )
                }

                "setTaskListLargeShowDate" -> {
                    // The large list keeps its own show-date flag, defaulting to true.
                    val showDate = call.argument<Boolean>("showDate") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("task_list_large_show_date", showDate).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeShowDate" -> {
                    result.success(prefs.getBoolean("task_list_large_show_date", true))
                }

                "setTaskListLargeTextColor" -> {
                    // A null colour is stored as 0, and the getter below turns 0 into null.
                    val textColor = call.argument<Number>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_large_text_color", textColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeTextColor" -> {
                    val textColor = prefs.getInt("task_list_large_text_color", 0)
                    result.success(if (textColor == 0) null else textColor)
                }

                "setTaskListLargeBackgroundAlpha" -> {
                    // Alpha is narrowed from Double to Float before it is stored.
                    val alpha = call.argument<Double>("alpha")?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        prefs.edit().putFloat("task_list_large_bg_color_alpha", alpha).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeBackgroundAlpha" -> {
                    result.success(
                        prefs.getFloat("task_list_large_bg_color_alpha", 1f)
                    )
                }

                "setTaskListLargeBackgroundColor" -> {
                    val bgColor = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("task_list_large_bg_color", bgColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getTaskListLargeBackgroundColor" -> {
                    val bgColor = prefs.getInt("task_list_large_bg_color", 0)
                    result.success(if (bgColor == 0) null else bgColor)
                }

                "updateTaskListLargeWidget" -> {
                    // Targets TaskListLargeAppWidgetReceiver only.
                    val componentName = ComponentName(context, TaskListLargeAppWidgetReceiver::class.java)
                    Constants.sendAppWidgetUpdate(context, componentName)
                    result.success(null)
                }

                "removeTaskListLarge" -> {
                    // Ten keys, matching the setters above one for one, removed in a single
                    // commit.
                    withContext(Dispatchers.IO) {
                        prefs.edit()
                            .remove("task_list_large_date")
                            .remove("task_list_large_filter")
                            .remove("task_list_large_show_completed_tasks")
                            .remove("task_list_large_sort_v2")
                            .remove("task_list_large_system_dark_theme")
                            .remove("task_list_large_text_size")
                            .remove("task_list_large_show_date")
                            .remove("task_list_large_text_color")
                            .remove("task_list_large_bg_color_alpha")
                            .remove("task_list_large_bg_color")
                            .commit()
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the week list widget and requests redraws of TaskWeekListAppWidgetReceiver. It stores
     * no date and no filter: only sort, dark theme, text size, text colour, background colour and
     * alpha, and the completed-task flag.
     */
    private fun handleWeekListCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                "setWeekListSort" -> {
                    // The week list's sort is an unparsed string; when absent, an empty string is
                    // stored.
                    val sort = call.argument<String>("sort") ?: ""
                    withContext(Dispatchers.IO) {
                        prefs.edit().putString("week_list_sort_v2", sort).commit()
                    }
                    result.success(null)
                }

                "getWeekListSort" -> {
                    result.success(prefs.getString("week_list_sort_v2", ""))
                }

                "setWeekListSystemDarkTheme" -> {
                    // The dark-theme flag falls back to true on both the set and the get side.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("week_list_system_dark_theme", isDarkTheme).commit()
                    }
                    result.success(null)
                }

                "getWeekListSystemDarkTheme" -> {
                    result.success(prefs.getBoolean("week_list_system_dark_theme", true))
                }

                "setWeekListTextSize" -> {
                    // The week list's text size, with AppWidgetTextSize.MEDIUM.value when not
                    // given.
                    val textSize =
                        call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("week_list_text_size", textSize).commit()
                    }
                    result.success(null)
                }

                "getWeekListTextSize" -> {
                    result.success(
                        prefs.getInt("week_list_text_size", AppWidgetTextSize.MEDIUM.value)
                    )
                }

                "setWeekListTextColor" -> {
                    // The week list's text colour; 0 stands for null in storage.
                    val textColor = call.argument<Number>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("week_list_text_color", textColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getWeekListTextColor" -> {
                    val textColor = prefs.getInt("week_list_text_color", 0)
                    result.success(if (textColor == 0) null else textColor)
                }

                "setWeekListBackgroundAlpha" -> {
                    // The week list's alpha, stored as Float and defaulting to 1f.
                    val alpha = call.argument<Double>("alpha")?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        prefs.edit().putFloat("week_list_bg_color_alpha", alpha).commit()
                    }
                    result.success(null)
                }

                "getWeekListBackgroundAlpha" -> {
                    result.success(
                        prefs.getFloat("week_list_bg_color_alpha", 1f)
                    )
                }

                "setWeekListBackgroundColor" -> {
                    // A null background colour is written as 0, which reads back as null.
                    val bgColor = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("week_list_bg_color", bgColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getWeekListBackgroundColor" -> {
                    val bgColor = prefs.getInt("week_list_bg_color", 0)
                    result.success(if (bgColor == 0) null else bgColor)
                }

                "setWeekListShowCompletedTasks" -> {
                    // This key is week_show_completed_tasks, without the week_list_ prefix used by
                    // the other keys here. The setter, the getter and removeWeekList all use this
                    // same key, so any rename must change all three.
                    val showCompleted = call.argument<Boolean>("show_completed_tasks") ?: false
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("week_show_completed_tasks", showCompleted).commit()
                    }
                    result.success(null)
                }

                "getWeekListShowCompletedTasks" -> {
                    // Reads the same week_show_completed_tasks key; true when unset.
                    result.success(prefs.getBoolean("week_show_completed_tasks", true))
                }

                "updateWeekListWidget" -> {
                    // The component names TaskWeekListAppWidgetReceiver for the redraw request.
                    val componentName =
                        ComponentName(context, TaskWeekListAppWidgetReceiver::class.java)
                    Constants.sendAppWidgetUpdate(context, componentName)
                    result.success(null)
                }

                "removeWeekList" -> {
                    // Removes the seven week list keys, including the differently prefixed
                    // week_show_completed_tasks.
                    withContext(Dispatchers.IO) {
                        prefs.edit()
                            .remove("week_list_sort_v2")
                            .remove("week_list_system_dark_theme")
                            .remove("week_list_text_size")
                            .remove("week_list_text_color")
                            .remove("week_list_bg_color_alpha")
                            .remove("week_list_bg_color")
                            .remove("week_show_completed_tasks")
                            .commit()
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the widget whose receiver is TodayFocusStatisticsAppWidgetReceiver, under the
     * today_focus_stats_ prefix. It has only appearance settings: text size, text colour,
     * background colour and alpha, and dark theme. There is no date, filter, sort or
     * completed-task flag.
     */
    private fun handleTodayFocusStatsCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                "setTodayFocusStatsTextSize" -> {
                    // Its keys start with today_focus_stats_, so none of them equals a
                    // focus_stats_ key even though one prefix ends the other.
                    val textSize =
                        call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("today_focus_stats_text_size", textSize).commit()
                    }
                    result.success(null)
                }

                "getTodayFocusStatsTextSize" -> {
                    result.success(
                        prefs.getInt(
                            "today_focus_stats_text_size",
                            AppWidgetTextSize.MEDIUM.value
                        )
                    )
                }

                "setTodayFocusStatsTextColor" -> {
                    // The text colour uses the same Number-to-Int narrowing and 0-for-null storage
                    // as the task widgets.
                    val textColor = call.argument<Number>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("today_focus_stats_text_color", textColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getTodayFocusStatsTextColor" -> {
                    val textColor = prefs.getInt("today_focus_stats_text_color", 0)
                    result.success(if (textColor == 0) null else textColor)
                }

                "setTodayFocusStatsBackgroundAlpha" -> {
                    // Alpha falls back to 1f when the argument is missing.
                    val alpha = call.argument<Double>("alpha")?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        prefs.edit().putFloat("today_focus_stats_bg_color_alpha", alpha).commit()
                    }
                    result.success(null)
                }

                "getTodayFocusStatsBackgroundAlpha" -> {
                    result.success(
                        prefs.getFloat("today_focus_stats_bg_color_alpha", 1f)
                    )
                }

                "setTodayFocusStatsBackgroundColor" -> {
                    // Background colour; 0 is written for null.
                    val bgColor = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("today_focus_stats_bg_color", bgColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getTodayFocusStatsBackgroundColor" -> {
                    val bgColor = prefs.getInt("today_focus_stats_bg_color", 0)
                    result.success(if (bgColor == 0) null else bgColor)
                }

                "setTodayFocusStatsSystemDarkTheme" -> {
                    // The dark-theme flag defaults to true.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("today_focus_stats_system_dark_theme", isDarkTheme).commit()
                    }
                    result.success(null)
                }

                "getTodayFocusStatsSystemDarkTheme" -> {
                    result.success(prefs.getBoolean("today_focus_stats_system_dark_theme", true))
                }

                "updateTodayFocusStatsWidget" -> {
                    // Only TodayFocusStatisticsAppWidgetReceiver is named here; the other focus
                    // statistics widget has its own update method.
                    val componentName =
                        ComponentName(context, TodayFocusStatisticsAppWidgetReceiver::class.java)
                    Constants.sendAppWidgetUpdate(context, componentName)
                    result.success(null)
                }

                "removeTodayFocusStats" -> {
                    // Five keys, one for each setter in this handler.
                    withContext(Dispatchers.IO) {
                        prefs.edit()
                            .remove("today_focus_stats_text_size")
                            .remove("today_focus_stats_text_color")
                            .remove("today_focus_stats_bg_color_alpha")
                            .remove("today_focus_stats_bg_color")
                            .remove("today_focus_stats_system_dark_theme")
                            .commit()
                    }
                    result.success(null)
                }
            }
        }
    }

    /**
     * Serves the widget whose receiver is FocusStatisticsAppWidgetReceiver, under the focus_stats_
     * prefix. It stores a date and an Int view filter in addition to the usual appearance
     * settings.
     */
    private fun handleFocusStatsCall(
        call: MethodCall,
        result: Result
    ) {
        scope.launch {
            val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            when (call.method) {
                "setFocusStatsDate" -> {
                    // As for the task widgets, -1 stands for both a missing argument and an unset
                    // key.
                    val date = call.argument<Int>("date") ?: -1
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("focus_stats_date", date).commit()
                    }
                    result.success(null)
                }

                "getFocusStatsDate" -> {
                    result.success(prefs.getInt("focus_stats_date", -1))
                }

                "setFocusStatsFilter" -> {
                    // Unlike the task widgets, this filter is an Int, the value of a
                    // StatsViewFilter entry. StatsViewFilter.LABEL.value is both the
                    // missing-argument fallback and the unset-key default. It is stored under
                    // focus_stats_view_filter, a key name that differs from the method name.
                    val filter =
                        call.argument<Int>("filter") ?: StatsViewFilter.LABEL.value
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("focus_stats_view_filter", filter).commit()
                    }
                    result.success(null)
                }

                "getFocusStatsFilter" -> {
                    // Reads the Int filter; an unset key gives StatsViewFilter.LABEL.value.
                    result.success(
                        prefs.getInt("focus_stats_view_filter", StatsViewFilter.LABEL.value)
                    )
                }

                "setFocusStatsSystemDarkTheme" -> {
                    // The dark-theme flag is true when the argument is absent.
                    val isDarkTheme = call.argument<Boolean>("isDarkTheme") ?: true
                    withContext(Dispatchers.IO) {
                        prefs.edit().putBoolean("focus_stats_system_dark_theme", isDarkTheme).commit()
                    }
                    result.success(null)
                }

                "getFocusStatsSystemDarkTheme" -> {
                    result.success(prefs.getBoolean("focus_stats_system_dark_theme", true))
                }

                "setFocusStatsTextSize" -> {
                    // Text size, with AppWidgetTextSize.MEDIUM.value as the fallback.
                    val textSize =
                        call.argument<Int>("textSize") ?: AppWidgetTextSize.MEDIUM.value
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("focus_stats_text_size", textSize).commit()
                    }
                    result.success(null)
                }

                "getFocusStatsTextSize" -> {
                    result.success(
                        prefs.getInt("focus_stats_text_size", AppWidgetTextSize.MEDIUM.value)
                    )
                }

                "setFocusStatsTextColor" -> {
                    // The text colour is narrowed with toInt and stored as 0 when null.
                    val textColor = call.argument<Number>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("focus_stats_text_color", textColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getFocusStatsTextColor" -> {
                    val textColor = prefs.getInt("focus_stats_text_color", 0)
                    result.success(if (textColor == 0) null else textColor)
                }

                "setFocusStatsBackgroundAlpha" -> {
                    // Alpha is stored as Float, 1f by default.
                    val alpha = call.argument<Double>("alpha")?.toFloat() ?: 1f
                    withContext(Dispatchers.IO) {
                        prefs.edit().putFloat("focus_stats_bg_color_alpha", alpha).commit()
                    }
                    result.success(null)
                }

                "getFocusStatsBackgroundAlpha" -> {
                    result.success(
                        prefs.getFloat("focus_stats_bg_color_alpha", 1f)
                    )
                }

                "setFocusStatsBackgroundColor" -> {
                    // A null background colour is stored as 0.
                    val bgColor = call.argument<Number?>("color")
                    withContext(Dispatchers.IO) {
                        prefs.edit().putInt("focus_stats_bg_color", bgColor?.toInt() ?: 0).commit()
                    }
                    result.success(null)
                }

                "getFocusStatsBackgroundColor" -> {
                    val bgColor = prefs.getInt("focus_stats_bg_color", 0)
                    result.success(if (bgColor == 0) null else bgColor)
                }

                "updateFocusStatsWidget" -> {
                    // Asks for a redraw of FocusStatisticsAppWidgetReceiver only.
                    val componentName =
                        ComponentName(context, FocusStatisticsAppWidgetReceiver::class.java)
                    Constants.sendAppWidgetUpdate(context, componentName)
                    result.success(null)
                }

                "removeFocusStats" -> {
                    // Removes all seven focus statistics keys, including the view filter, so
                    // getFocusStatsFilter falls back to StatsViewFilter.LABEL.value afterwards.
                    withContext(Dispatchers.IO) {
                        prefs.edit()
                            .remove("focus_stats_date")
                            .remove("focus_stats_view_filter")
                            .remove("focus_stats_system_dark_theme")
                            .remove("focus_stats_text_size")
                            .remove("focus_stats_text_color")
                            .remove("focus_stats_bg_color_alpha")
                            .remove("focus_stats_bg_color")
                            .commit()
                    }
                    result.success(null)
                }
            }
        }
    }
}
