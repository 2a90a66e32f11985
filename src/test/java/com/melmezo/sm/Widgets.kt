package com.melmezo.sm

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Plays the launcher for the home-screen widgets (the start command and the tests): places a widget of a
 * receiver, waits until Glance has rendered it, lists what its views show and taps them.
 */
class Widgets(private val context: Context) {
    private val manager = AppWidgetManager.getInstance(context)
    private var lastId = 0

    init {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    /** Places a widget of [receiver] (a class name; a short one is taken under glance.receiver), renders it; its id. */
    fun place(receiver: String): Int {
        val name = if ('.' in receiver) receiver else "com.melmezo.sm.glance.receiver.$receiver"
        val provider = ComponentName(context.packageName, name)
        val id = ++lastId
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = provider })
        val before = shadowOf(manager).getViewFor(id)
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        awaitNewView(id, before)
        return id
    }

    /** What the widget's views show, in order: texts, `[x]`/`[ ]` for check boxes, `<image>` for images. */
    fun shown(id: Int): List<String> = views(id).map { describe(it) }

    /** Taps the view of line [line] (0-based) of [shown]; returns once the widget has been rendered anew. */
    fun tap(id: Int, line: Int) {
        val before = shadowOf(manager).getViewFor(id)
        val view = views(id)[line]
        val parent = view.parent
        if (parent is AdapterView<*> && !view.hasOnClickListeners()) {
            parent.performItemClick(view, parent.indexOfChild(view), parent.getItemIdAtPosition(parent.indexOfChild(view)))
        } else {
            var target: View? = view
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            (target ?: view).performClick()
        }
        awaitNewView(id, before, wanted = false)
    }

    private fun awaitNewView(id: Int, before: View?, wanted: Boolean = true) {
        // Glance's session waits on delays: idle with a time step so that the paused clock moves.
        repeat(600) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val now = shadowOf(manager).getViewFor(id)
            if (now != null && now !== before) return
        }
        if (wanted) error("widget $id was not rendered")
    }

    /** The views that show something, in drawing order, after a layout at a phone widget's size. */
    private fun views(id: Int): List<View> {
        val root = shadowOf(manager).getViewFor(id) ?: return emptyList()
        root.measure(
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 800, 1600)
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            when {
                v is CompoundButton || (v is TextView && v.text.isNotBlank()) || (v is ImageView && v.drawable != null) -> out += v
                v is ViewGroup -> for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
        }
        walk(root)
        return out
    }

    private fun describe(v: View): String = when (v) {
        is CompoundButton -> (if (v.isChecked) "[x]" else "[ ]") + (if (v.text.isNotBlank()) " ${v.text}" else "")
        is TextView -> v.text.toString()
        is ImageView -> "<image>"
        else -> v.javaClass.simpleName
    }
}
