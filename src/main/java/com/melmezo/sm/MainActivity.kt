package com.melmezo.sm

import android.content.Context
import android.os.Bundle
import app.widget2.AppLockPlugin
import app.widget2.RingtonePlugin
import app.widget2.RoutePlugin
import androidx.glance.action.ActionParameters
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

/**
 * The app's main screen: a Flutter activity whose engine gets the app's own plugins and, through
 * GeneratedPluginRegistrant, the package plugins.
 */
class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(RingtonePlugin())
        flutterEngine.plugins.add(RoutePlugin())
        flutterEngine.plugins.add(AppLockPlugin())
        flutterEngine.plugins.add(app.widget2.FocusPlugin())
        flutterEngine.plugins.add(app.widget2.AppWidgetPlugin())
        GeneratedPluginRegistrant.registerWith(flutterEngine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shown = flutterEngine
        // A task row tapped on an older widget (BaseListWidgetProvider): the Dart side opens it.
        intent.getStringExtra(APPWIDGET_ONCLICK_ITEM)?.let { widgetChannel(flutterEngine!!).invokeMethod("openTask", it) }
    }

    override fun onDestroy() {
        if (shown == flutterEngine) shown = null
        super.onDestroy()
    }

    companion object {
        private const val APPWIDGET_ONCLICK_ITEM = "android.appwidget.action.APPWIDGET_ONCLICK_ITEM"
        private var shown: FlutterEngine? = null

        /** The older Glance widgets' add buttons (glance/TaskEisenhowerMatrixAppWidget, TaskCalendarGlanceAppWidget): an extra asking the Dart side to add a task. */
        val addTaskKey = ActionParameters.Key<Boolean>("addTask")
        val createTaskKey = ActionParameters.Key<Boolean>("createTask")

        private fun widgetChannel(engine: FlutterEngine) = MethodChannel(engine.dartExecutor, "com.melmezo.sm/widget")

        /** A widget changed a task (DoneTaskActivity): the Dart side of a running MainActivity reloads its tasks. */
        fun updateTask(context: Context) {
            shown?.let { widgetChannel(it).invokeMethod("updateTask", null) }
        }
    }
}
