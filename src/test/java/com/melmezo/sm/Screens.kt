package com.melmezo.sm

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * Opens the app's screens by class (the start command's `open` and `screen` lines, and the tests): a
 * Flutter-hosted screen is described by the Dart entrypoint its engine ran and the plugins on that engine; a
 * Compose screen by its texts (its window and the popups, sub-windows, over it, read through semantics as Host reads a dialog);
 * a View-based screen (the older widgets' configure and filter screens) by its views, one line a view: texts, `[x]`/`[ ]`
 * for a checkable one (a chip, a colour swatch: `<swatch #AARRGGBB>`, ticked when chosen), `<name>` for a drawable, a
 * seek bar's value, and a grid's cells a row a line.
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
        if (!composed(activity)) return shownViews(activity).flatMap { describe(it).lines() }
        return nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
    }

    /** Taps the node of [activity]'s screen (or a popup over it) that shows [text]; on a View-based screen, the first
     * clickable view, or clickable parent, of the view that shows [text] (with or without its `[x]`/`[ ]`). */
    fun tap(activity: Activity, text: String) {
        if (!composed(activity)) {
            var view: View? = shownViews(activity).first { describe(it) == text || label(it) == text }
            while (view != null && !view.isClickable) view = view.parent as? View
            view!!.performClick()
        } else nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle()
    }

    /** Sets the seek bar of a View-based screen to [value], as the user drags it. */
    fun seek(activity: Activity, value: Int) {
        shownViews(activity).filterIsInstance<SeekBar>().first().progress = value
        Host.settle()
    }

    private fun composed(activity: Activity) = views(activity.window.decorView).any { it is ViewRootForTest }

    /** The views of a View-based screen that show something, in drawing order (a grid as itself). */
    private fun shownViews(activity: Activity): List<View> {
        Host.settle()
        fun walk(v: View): List<View> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is RecyclerView && v.layoutManager is GridLayoutManager -> listOf(v)
            v is TextView || v is SeekBar || v is ImageView -> listOfNotNull(v.takeIf { label(it) != null })
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(activity.window.decorView)
    }

    /** What a view shows, without its checked state. */
    private fun label(v: View): String? = when {
        v is TextView -> v.text.toString().takeIf { it.isNotBlank() }
        v is SeekBar -> "seek bar ${v.progress}"
        v is ImageView && v.background is MaterialShapeDrawable ->
            "<swatch #%08X>".format((v.background as MaterialShapeDrawable).fillColor!!.defaultColor)
        v is ImageView && v.drawable != null -> Widgets.drawableName(v)
        v is RecyclerView -> (0 until v.childCount).map { cell -> views(v.getChildAt(cell)).filterIsInstance<TextView>()
            .filter { it.text.isNotBlank() }.joinToString(" ") { it.text }.ifEmpty { "·" } }.chunked((v.layoutManager as GridLayoutManager).spanCount)
            .joinToString("\n") { it.joinToString(" | ") }
        else -> null
    }

    private fun describe(v: View): String = when {
        v is CompoundButton -> (if (v.isChecked) "[x] " else "[ ] ") + label(v)
        v is ImageView && v.background is MaterialShapeDrawable -> (if (v.drawable != null) "[x] " else "[ ] ") + label(v)
        else -> label(v)!!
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
