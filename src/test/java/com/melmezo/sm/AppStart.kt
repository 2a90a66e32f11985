package com.melmezo.sm

import androidx.test.core.app.ApplicationProvider
import app.widget2.RoutePlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start command (scripts/start.sh): starts SmApplication and MainActivity under Robolectric and plays
 * the Dart side. -Dstart.rows=FILE holds SQL rows for the database; -Dstart.calls=FILE holds one line a
 * call: `CHANNEL METHOD [JSON arguments]`, `listen CHANNEL` for an event channel, `navigate PAGE [JSON
 * arguments]` for native code opening a Dart page (RoutePlugin); `host …` lines set what the Android host holds or
 * read and tap the dialog in front (Host); `wait SECONDS`, `grant WHAT` and `press BUTTON` play the system and the
 * user (SystemHost). Each reply, each message the app sends to Dart, each activity the app starts and each change
 * of the notifications and of the windows over other apps shown is printed, and each explicit broadcast that it
 * sends (a widget refresh). `open ACTIVITY` starts a screen by class and prints what it shows (a Flutter-hosted
 * one: its Dart entrypoint and plugins, and the calls that follow go to its engine until it finishes; a Compose one:
 * its texts); a screen that a `press-widget` opens (View-based) becomes the screen too; `screen show`, `screen tap TEXT`
 * and `screen seek VALUE` (its seek bar) read and use that screen. A pin request is accepted: the widget is placed
 * and printed (`pinned: RECEIVER`). The host has a few ringtones
 * (HostRingtones). `widget RECEIVER` places a
 * home-screen widget and prints what it shows, one numbered line a view; `tap ID LINE` taps that line of widget ID,
 * prints the activities the tap opens and the widget again; `show ID` prints widget ID again once it has been
 * rendered anew (after a refresh).
 */
@RunWith(SmTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<SmApplication>()
        Dart.createDatabase(app, System.getProperty("start.rows")?.let { File(it).readText() })
        HostRingtones.install(app, "Argon", "Bell", "Chime")
        Host.start(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mainDart = Dart(activity.flutterEngine!!.dartExecutor)
        var dart = mainDart
        var screen: android.app.Activity? = null
        var broadcasts = shadowOf(app).broadcastIntents.size
        println("started: ${app.javaClass.name}, ${activity.javaClass.name}")
        shadowOf(app).clearNextStartedActivities()
        val olderWidgets = OlderWidgets(app)
        val host = SystemHost(app)
        var notifications = host.notifications()
        var windows = Host.windows(app)
        val widgets by lazy { Widgets(app) }
        fun show(id: Int) = widgets.shown(id).forEachIndexed { i, text -> println("  $i $text") }
        val calls = System.getProperty("start.calls")?.let { File(it).readLines() } ?: emptyList()
        for (line in calls.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val parts = line.split(Regex("\\s+"), limit = 3)
            println("> $line")
            when (parts[0]) {
                "listen" -> dart.listen(parts[1])
                "navigate" -> (activity.flutterEngine!!.plugins.get(RoutePlugin::class.java) as RoutePlugin)
                    .navigateToPage(parts[1], Dart.fromJson(parts.getOrNull(2)) as Map<String, Any?>?)
                "host" -> println("< " + Host.run(app, line.split(Regex("\\s+")).drop(1)))
                in OlderWidgets.KINDS -> { olderWidgets.activity = null; olderWidgets.run(line); olderWidgets.activity?.let { screen = it } }
                "wait" -> host.wait(parts[1].toInt())
                "grant" -> host.grant(parts[1])
                "press" -> if (!host.press(line.substringAfter(' '))) println("no such button")
                "widget-data" -> WidgetData.write(app, parts[1], parts.getOrNull(2)) // a HomeWidgetPreferences entry
                "widget" -> widgets.place(parts[1]).let { println("widget $it:"); show(it) }
                "open" -> Screens.open(parts[1]).let { opened ->
                    screen = opened
                    (opened as? io.flutter.embedding.android.FlutterActivity)?.let { dart = Dart(it.flutterEngine!!.dartExecutor) }
                    Screens.shown(opened).forEach { println("  $it") }
                }
                "screen" -> screen!!.let {
                    if (parts[1] == "tap") Screens.tap(it, line.substringAfter("tap ")) else if (parts[1] == "seek") Screens.seek(it, parts[2].toInt())
                    if (!it.isFinishing) Screens.shown(it).forEach { t -> println("  $t") }
                }
                "show" -> { widgets.awaitUpdate(parts[1].toInt()); println("widget ${parts[1]}:"); show(parts[1].toInt()) }
                "tap" -> {
                    widgets.tap(parts[1].toInt(), parts[2].toInt()).forEach { println("opens $it") }
                    println("widget ${parts[1]}:"); show(parts[1].toInt())
                }
                else -> println("< " + dart.call(parts[0], parts[1], Dart.fromJson(parts.getOrNull(2))))
            }
            host.settle()
            if (PinRequests.requested.isNotEmpty()) widgets.acceptPins().forEach { (receiver, id) -> println("pinned: $receiver\nwidget $id:"); show(id) }
            dart.received.forEach { println("to Dart: $it") }
            dart.received.clear()
            shadowOf(app).broadcastIntents.drop(broadcasts).filter { it.component != null }.forEach {
                println("broadcast: ${it.action} to ${it.component!!.className} ids ${it.getIntArrayExtra("appWidgetIds")?.toList()}")
            }
            broadcasts = shadowOf(app).broadcastIntents.size
            if (screen?.isFinishing == true) { println("finished: ${screen!!.javaClass.simpleName}"); screen = null; dart = mainDart }
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { println("started activity: ${it.toUri(0)}") }
            if (host.notifications() != notifications) {
                notifications = host.notifications()
                notifications.ifEmpty { listOf("none") }.forEach { println("notification: $it") }
            }
            if (Host.windows(app) != windows) {
                windows = Host.windows(app)
                windows.ifEmpty { listOf("none") }.forEach { println("window: $it") }
            }
        }
    }
}
