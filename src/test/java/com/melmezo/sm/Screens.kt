package com.melmezo.sm

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * Opens the app's screens by class (the start command's `open` and `screen` lines, and the tests): a
 * Flutter-hosted screen is described by the Dart entrypoint its engine ran and the plugins on that engine; a
 * Compose screen by its texts (its window and the popups, sub-windows, over it, read through semantics as Host reads a dialog).
 */
object Screens {
    private val plugins = listOf(
        "app.widget2.AppWidgetPlugin", "app.widget2.FocusPlugin", "app.widget2.AppLockPlugin",
        "app.widget2.RingtonePlugin", "app.widget2.RoutePlugin", "com.melmezo.qq_plugin.QqPlugin",
        "com.melmezo.umeng_plugin.UmengPlugin", "com.melmezo.wechat_plugin.WechatPlugin",
    )

    /** Starts the activity [name] (a short name is looked up in com.melmezo.sm.activity, then com.melmezo.sm). */
    fun open(name: String): Activity {
        val cls = listOf(name, "com.melmezo.sm.activity.$name", "com.melmezo.sm.$name")
            .firstNotNullOf { runCatching { Class.forName(it) }.getOrNull() }
        // A Compose popup (a DropdownMenu) asks for a frame in every frame; Robolectric's vsync answers at once
        // unless the Choreographer is paused, when frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(cls as Class<out Activity>).setup().get().also { Host.settle() }
    }

    /** What [activity] shows, one entry a line. */
    fun shown(activity: Activity): List<String> {
        if (activity is FlutterActivity) {
            val engine = activity.flutterEngine!!
            @Suppress("UNCHECKED_CAST")
            val registered = plugins.filter { engine.plugins.has(Class.forName(it) as Class<out FlutterPlugin>) }
            return listOf("Dart entrypoint: ${engine.dartExecutor.executedEntrypoint}", "plugins: ${registered.joinToString()}")
        }
        return nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
    }

    /** Taps the node of [activity]'s screen (or a popup over it) that shows [text]. */
    fun tap(activity: Activity, text: String) {
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        Host.settle()
        val windows = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getWindowViews").invoke(it.getMethod("getInstance").invoke(null)) } as List<*>
        val popups = windows.filterIsInstance<View>().filter {
            it.isAttachedToWindow && (it.layoutParams as? WindowManager.LayoutParams)?.type in
                WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW
        }
        return (listOf(activity.window.decorView) + popups).flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
