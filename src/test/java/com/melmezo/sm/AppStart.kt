package com.melmezo.sm

import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (scripts/start.sh): starts SmApplication and MainActivity under Robolectric and plays
 * the Dart side. -Dstart.rows=FILE holds SQL rows for the database; -Dstart.calls=FILE holds one line a
 * call: `CHANNEL METHOD [JSON arguments]`, or `listen CHANNEL` for an event channel; `widget RECEIVER` places a
 * home-screen widget and prints what it shows, one numbered line a view; `tap ID LINE` taps that line of widget
 * ID, prints the activities the tap opens and the widget again. Each reply and each message the app sends to Dart is printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<SmApplication>()
        Dart.createDatabase(app, System.getProperty("start.rows")?.let { File(it).readText() })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dart = Dart(activity.flutterEngine!!.dartExecutor)
        println("started: ${app.javaClass.name}, ${activity.javaClass.name}")
        val widgets by lazy { Widgets(app) }
        fun show(id: Int) = widgets.shown(id).forEachIndexed { i, text -> println("  $i $text") }
        val calls = System.getProperty("start.calls")?.let { File(it).readLines() } ?: emptyList()
        for (line in calls.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val parts = line.split(Regex("\\s+"), limit = 3)
            println("> $line")
            when (parts[0]) {
                "listen" -> dart.listen(parts[1])
                "widget" -> widgets.place(parts[1]).let { println("widget $it:"); show(it) }
                "tap" -> {
                    widgets.tap(parts[1].toInt(), parts[2].toInt()).forEach { println("opens $it") }
                    println("widget ${parts[1]}:"); show(parts[1].toInt())
                }
                else -> println("< " + dart.call(parts[0], parts[1], Dart.fromJson(parts.getOrNull(2))))
            }
            ShadowLooper.idleMainLooper()
            dart.received.forEach { println("to Dart: $it") }
            dart.received.clear()
        }
    }
}
