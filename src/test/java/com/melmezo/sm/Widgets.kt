package com.melmezo.sm

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.appwidget.AppWidgetHostView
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
import android.widget.RemoteViews
import android.widget.TextView
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/**
 * Plays the launcher for the home-screen widgets (the start command and the tests): places a widget of a
 * receiver, waits until Glance has rendered it, lists what its views show and taps them.
 */
class Widgets(private val context: Context) {
    private val manager = AppWidgetManager.getInstance(context)
    private val home by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    init {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        deliverAsAddressed(context)
        // The app's clock (Robolectric's, near 1970) shows today, as a phone's does: Calendar reads the real one.
        android.os.SystemClock.setCurrentTimeMillis(java.util.Calendar.getInstance().timeInMillis)
    }

    /** Places a widget of [receiver] (a class name; a short one is taken under glance.receiver), renders it; its id. */
    fun place(receiver: String): Int {
        val name = if ('.' in receiver) receiver else "com.melmezo.sm.glance.receiver.$receiver"
        val provider = ComponentName(context.packageName, name)
        val id = ++lastId
        shadowOf(manager).addBoundWidget(id, AppWidgetProviderInfo().apply { this.provider = provider })
        val before = lastRemoteViews(id)
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        )
        awaitNewView(id, before)
        return id
    }

    /** Plays the user accepting each pin request that the app made (PinRequests): places that widget; each one's receiver and id. */
    fun acceptPins(): List<Pair<String, Int>> = PinRequests.requested.toList().also { PinRequests.requested.clear() }
        .map { it.className.substringAfterLast('.') to place(it.className) }

    /** Waits until widget [id] has been rendered anew since it was last placed, tapped or waited for (a refresh). */
    fun awaitUpdate(id: Int) = awaitNewView(id, rendered[id])

    /** What the widget's views show, in order: texts, `[x]`/`[ ]` for check boxes, `<name>` for an image of
     * drawable `name` (`<image>` for others). */
    fun shown(id: Int): List<String> = views(id).map { describe(it) }

    /**
     * Taps the view of line [line] (0-based) of [shown], playing the system for what the tap starts: an action
     * runs and the widget is rendered anew; the activities it opens are returned (class, its link (not Glance's own glance-action one) and extras).
     */
    fun tap(id: Int, line: Int): List<String> {
        val before = lastRemoteViews(id)
        val view = views(id)[line]
        val parent = view.parent
        if (view is CompoundButton) {
            view.performClick() // toggles it: Glance's check boxes act on the change
        } else if (parent is AdapterView<*> && !view.hasOnClickListeners()) {
            parent.performItemClick(view, parent.indexOfChild(view), parent.getItemIdAtPosition(parent.indexOfChild(view)))
        } else {
            var target: View? = view
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            (target ?: view).performClick()
        }
        ShadowLooper.idleMainLooper()
        // Play the system: start what the tap asked for. Glance's own trampoline activities run (they send the
        // action on); other activities are only noted in [opened].
        val opened = mutableListOf<String>()
        fun startAll() { while (true) {
            val intent = shadowOf(home.application).nextStartedActivity ?: break
            val name = intent.component?.className ?: intent.toString()
            if (name.startsWith("androidx.glance.")) {
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup()
            } else {
                opened += name.substringAfterLast('.') + (intent.data?.takeIf { it.scheme != "glance-action" }?.let { " $it" } ?: "") +
                    intent.extras?.keySet().orEmpty().sorted().joinToString("") { " $it=${intent.extras?.get(it)}" }
            }
        } }
        startAll()
        // An action run on another thread (a callback that opens the app) may start its activity later.
        if (opened.isEmpty()) { awaitNewView(id, before, wanted = false); startAll() }
        return opened
    }

    /** Waits until the widget shows a new rendering and then no newer one for a while (Glance composes again when its data arrives). */
    private fun awaitNewView(id: Int, before: RemoteViews?, wanted: Boolean = true) {
        // Glance's session works on other threads and waits on delays: idle with a time step so that the
        // paused clock moves, and give the other threads real time too.
        val end = System.currentTimeMillis() + 60_000
        var last = before
        var settled = 0
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val now = lastRemoteViews(id)
            if (now !== last) { last = now; settled = 0 } else if (last != null && last !== before && ++settled >= 40) break
            Thread.sleep(20)
        }
        rendered[id] = last
        if (wanted && (last == null || last === before)) error("widget $id was not rendered")
    }

    /** The RemoteViews last given for widget [id]: Robolectric reapplies one of the same layout to the view it
     * holds, so its view of the widget stays the same object over renderings. */
    private fun lastRemoteViews(id: Int): RemoteViews? =
        ReflectionHelpers.getField<Map<Int, Any>>(shadowOf(manager), "widgetInfos")[id]
            ?.let { ReflectionHelpers.getField<RemoteViews>(it, "lastRemoteViews") }

    /** Each widget's last rendering seen by [awaitNewView]. */
    private val rendered = mutableMapOf<Int, RemoteViews?>()

    /**
     * The views that show something, in drawing order: the widget's last RemoteViews applied in an
     * AppWidgetHostView (as a launcher does: collections such as Glance's lists need one; Robolectric's own
     * view of the widget has none), laid out at a phone
     * widget's size.
     */
    private fun views(id: Int): List<View> {
        val remoteViews = lastRemoteViews(id) ?: return emptyList()
        val root = AppWidgetHostView(context)
        root.addView(remoteViews.apply(context, root))
        home.setContentView(root) // attached to a window, as taps need
        root.measure(
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 800, 1600)
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            when {
                v is CompoundButton || (v is TextView && v.text.isNotBlank()) -> out += v
                // Glance lays a ripple image over each clickable view: not something the widget shows.
                v is ImageView -> if (v.drawable != null && !describe(v).startsWith("<glance_")) out += v
                v is ViewGroup -> for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
        }
        walk(root)
        return out
    }

    companion object {
        /** Ids stay unique over the tests of one JVM: Glance keeps its sessions, by widget id, in a process-wide object. */
        private var lastId = 0

        /** `<name>` for an image of drawable `name`, `<image>` for others. */
        fun drawableName(v: ImageView) =
            shadowOf(v.drawable).createdFromResId.let { if (it > 0) "<${v.resources.getResourceEntryName(it)}>" else "<image>" }

        /** Has each Glance widget receiver take only the broadcasts addressed to it, as Android delivers them (once per
         * app); the older RemoteViews providers (app_widget) skip the ids that are not theirs. */
        fun deliverAsAddressed(context: Context) {
            // Robolectric hands an explicit broadcast to every manifest receiver whose filter matches, so an update
            // meant for one widget receiver would reach all of them (each then renders its widget into those ids).
            // Each widget receiver is registered anew behind one that passes on only what is addressed to it.
            for (wrapper in shadowOf(context as Application).registeredReceivers.toList()) {
                val receiver = wrapper.broadcastReceiver as? GlanceAppWidgetReceiver ?: continue
                context.unregisterReceiver(receiver)
                val forward = object : BroadcastReceiver() {
                    override fun onReceive(c: Context, intent: Intent) {
                        if (intent.component != null && intent.component!!.className != receiver.javaClass.name) return
                        ReflectionHelpers.callInstanceMethod<Any>(
                            receiver, "setPendingResult", ReflectionHelpers.ClassParameter.from(BroadcastReceiver.PendingResult::class.java, goAsync())
                        )
                        receiver.onReceive(c, intent)
                    }
                }
                context.registerReceiver(forward, wrapper.intentFilter, Context.RECEIVER_NOT_EXPORTED)
                // Glance's lambda actions (clickable { … }) come back to the widget's receiver as this broadcast.
                val lambdas = android.content.IntentFilter("ACTION_TRIGGER_LAMBDA").apply { addDataScheme("glance-action") }
                context.registerReceiver(forward, lambdas, Context.RECEIVER_NOT_EXPORTED)
            }
        }
    }

    private fun describe(v: View): String = when (v) {
        is CompoundButton -> (if (v.isChecked) "[x]" else "[ ]") + (if (v.text.isNotBlank()) " ${v.text}" else "")
        is TextView -> v.text.toString()
        is ImageView -> drawableName(v)
        else -> v.javaClass.simpleName
    }
}
