package com.melmezo.sm

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import com.melmezo.sm.app_widget.provider.FourQuadrantWidgetProvider
import com.melmezo.sm.app_widget.provider.MonthAppWidgetProvider
import com.melmezo.sm.app_widget.provider.TodoListWidgetProvider
import com.melmezo.sm.database.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.OutputStream
import java.io.PrintStream

/**
 * The older RemoteViews widgets (package app_widget) for the start command and the tests, played as a launcher
 * plays them: places a provider (a bound id and an APPWIDGET_UPDATE broadcast), shows what its RemoteViews
 * show (the layout's texts and the rows that each list's RemoteViewsService factory gives), and presses a
 * view (its click PendingIntent; on a list row, the row's fill-in intent sent through the list's template).
 * Activities that a press starts are run.
 */
class OlderWidgets(private val app: Application) {
    private val manager = AppWidgetManager.getInstance(app)

    init {
        Widgets.deliverAsAddressed(app)
    }

    /** The last activity that a press started and that stays open (a configure or filter screen). */
    var activity: Activity? = null

    /** A start-command line: `legacy-db [ROWS.sql]`, `place-widget KIND`, `press-widget ID [LIST ROW] VIEW`. */
    fun run(line: String) {
        val parts = line.split(Regex("\\s+"))
        when (parts[0]) {
            "legacy-db" -> createDatabase(app, parts.getOrNull(1)?.let { File(it).readText() })
            "place-widget" -> println(show(place(parts[1])))
            "press-widget" -> {
                val id = parts[1].toInt()
                if (parts.size > 3) pressRow(id, parts[2], parts[3].toInt(), parts[4]) else press(id, parts[2])
                println(show(id))
            }
        }
    }

    fun place(kind: String): Int {
        val provider = ComponentName(app, PROVIDERS.getValue(kind))
        val id = nextId++
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = provider })
        settle {
            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        }
        return id
    }

    /** Presses a view of the widget: the PendingIntent that the provider set on it. */
    fun press(id: Int, view: String) {
        val action = actions(remoteViews(id), "SetOnClickResponse").first { viewId(it) == idOf(view) }
        settle { (field(field(action, "mResponse")!!, "mPendingIntent") as PendingIntent).send() }
    }

    /** Presses a view of a list row: the row's fill-in intent through the list's template, as a launcher does. */
    fun pressRow(id: Int, list: String, row: Int, view: String) {
        val widget = remoteViews(id)
        val template = actions(widget, "SetPendingIntentTemplate").first { viewId(it) == idOf(list) }
        val click = actions(rows(adapterIntents(widget).getValue(idOf(list)))[row], "SetOnClickResponse")
            .first { viewId(it) == idOf(view) }
        settle {
            (field(template, "mPendingIntentTemplate") as PendingIntent)
                .send(app, 0, field(field(click, "mResponse")!!, "mFillIntent") as Intent)
        }
    }

    /** What the widget shows: its texts, and for each list its rows (a grid's rows a week a line). */
    fun show(id: Int): String {
        val widget = remoteViews(id)
        val lists = adapterIntents(widget).mapValues { (_, intent) -> rows(intent).map { text(it.apply(app, FrameLayout(app))) } }
        val hidden = actions(widget, "SetEmptyView").filter { lists[viewId(it)]?.isNotEmpty() == true }
            .map { field(it, "mEmptyViewId") as Int }
        val out = StringBuilder("widget $id ${manager.getAppWidgetInfo(id).provider.shortClassName}:")
        fun walk(v: View) {
            val rows = lists[v.id]
            if (rows == null && (v.visibility != View.VISIBLE || v.id in hidden)) return
            if (v is AbsListView && rows != null) {
                out.append("\n  ${name(v.id)}: ${rows.size} rows")
                rows.chunked(if (v is GridView) 7 else 1).forEachIndexed { i, r -> out.append("\n    $i: ${r.joinToString(" | ")}") }
            } else if (v is TextView && v.id != View.NO_ID && v.text.isNotEmpty()) {
                out.append("\n  ${name(v.id)}: ${v.text}")
            }
            if (v is ViewGroup && v !is AbsListView) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(shadowOf(manager).getViewFor(id))
        return out.toString()
    }

    /** The row RemoteViews that the list's RemoteViewsService factory gives now. */
    fun rows(intent: Intent): List<RemoteViews> {
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName(intent.component!!.className) as Class<RemoteViewsService>
        val controller = Robolectric.buildService(service, intent).create()
        val factory = controller.get().onGetViewFactory(intent)
        factory.onCreate()
        factory.onDataSetChanged()
        val rows = (0 until factory.count).map { factory.getViewAt(it) }
        factory.onDestroy()
        controller.destroy()
        return rows
    }

    fun remoteViews(id: Int): RemoteViews {
        val infos = ShadowAppWidgetManager::class.java.getDeclaredField("widgetInfos")
            .apply { isAccessible = true }.get(shadowOf(manager)) as Map<*, *>
        return field(infos[id]!!, "lastRemoteViews") as RemoteViews
    }

    private fun adapterIntents(rv: RemoteViews) =
        actions(rv, "SetRemoteViewsAdapterIntent").associate { viewId(it) to field(it, "mIntent") as Intent }

    /** Runs what a broadcast or press set going, and the activities it started; prints toasts and activities. */
    /** Runs what a broadcast or press set going, and the activities it started; prints toasts and activities. */
    private fun settle(send: () -> Unit) {
        val toasts = ShadowToast.shownToastCount()
        val err = System.err
        System.setErr(PrintStream(OutputStream.nullOutputStream())) // Robolectric lists each broadcast's receivers there
        try {
            send()
            ShadowLooper.idleMainLooper()
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                println("started ${intent.component!!.shortClassName} ${intent.extras?.keySet()?.associateWith { intent.extras!!.get(it) } ?: ""}")
                @Suppress("UNCHECKED_CAST")
                val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
                if (controller.get().isFinishing) controller.pause().stop().destroy() else activity = controller.get()
                ShadowLooper.idleMainLooper()
            }
        } finally {
            System.setErr(err)
        }
        if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun text(v: View): String {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(v)
        return if (texts.isEmpty()) "·" else texts.joinToString(" ")
    }

    private fun idOf(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
    private fun name(id: Int) = app.resources.getResourceEntryName(id)

    companion object {
        val KINDS = setOf("legacy-db", "place-widget", "press-widget")
        val PROVIDERS = mapOf(
            "todo_list" to TodoListWidgetProvider::class.java,
            "four_quadrant" to FourQuadrantWidgetProvider::class.java,
            "month" to MonthAppWidgetProvider::class.java
        )
        private var nextId = 1

        /** Creates the older database sm.db from the shipped schema (schema/sm-legacy.sql), plus [rows] (SQL). */
        fun createDatabase(context: Context, rows: String? = null) {
            val file = context.getDatabasePath(AppDatabase.DATABASE_NAME)
            file.parentFile!!.mkdirs()
            file.delete()
            val schema = OlderWidgets::class.java.getResource("/schema/sm-legacy.sql")!!.readText()
            SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
                for (sql in (schema + "\n" + (rows ?: "")).split(";\n")) {
                    if (sql.isNotBlank()) db.execSQL(sql)
                }
                db.version = AppDatabase.DATABASE_VERSION
            }
        }

        private fun actions(rv: RemoteViews, kind: String): List<Any> =
            (field(rv, "mActions") as List<*>? ?: emptyList<Any>()).filterNotNull().filter { it.javaClass.simpleName == kind }

        private fun viewId(action: Any) = field(action, "mViewId") as Int

        private fun field(target: Any, name: String): Any? {
            var c: Class<*>? = target.javaClass
            while (c != null) {
                try {
                    return c.getDeclaredField(name).apply { isAccessible = true }.get(target)
                } catch (e: NoSuchFieldException) {
                    c = c.superclass
                }
            }
            throw NoSuchFieldException(name)
        }
    }
}
