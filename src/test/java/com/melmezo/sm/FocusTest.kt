package com.melmezo.sm

import android.Manifest
import android.content.Context
import android.os.SystemClock
import android.view.WindowManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import focus.FocusManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWindowManagerImpl
import overlay.FloatingTimerOverlay

/** The focus channel `com.melmezo.sm/focus` through MainActivity's engine, with FocusService run by [SystemHost]. */
@RunWith(SmTestRunner::class)
class FocusTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private val host = SystemHost(app)
    private lateinit var dart: Dart

    @Before
    fun start() {
        Dart.createDatabase(app)
        dart = Dart(Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine!!.dartExecutor)
        // Listening here means that events the app sends on focus_plugin_events land in
        // dart.received.
        dart.listen("focus_plugin_events")
        host.grant(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** FocusManager and the overlay keep their state in statics, which outlive a test's application. */
    @After
    fun clear() {
        FocusManager.INSTANCE.reset()
        FocusManager.listeners.clear()
        FloatingTimerOverlay.overlayShown = false
    }

    /**
     * Returns Dart.call's reply text, either "success <json>" or "error <code> <message>". The
     * host is settled afterwards, so the notification already reflects the call.
     */
    private fun focus(method: String, arguments: Any? = null) =
        dart.call("com.melmezo.sm/focus", method, arguments).also { host.settle() }

    /**
     * typeValue 1 counts down and stops at the end; 2 counts up with no end. The two time values
     * are in seconds.
     */
    private fun action(type: Int, total: Int, current: Int, status: String) =
        """{"typeValue":$type,"totalTimeValue":$total,"currentTimeValue":$current,"status":"$status"}"""

    /**
     * An empty string means that no notification is shown.
     */
    private fun shown() = host.notifications().joinToString("\n")

    /**
     * The reply's result is a JSON string. fromJson unquotes it, and JSONObject then parses the
     * text inside as an object.
     */
    private fun restoration() = JSONObject(Dart.fromJson(focus("getFocusRestoration").removePrefix("success ")) as String)

    @Test
    fun aSessionRunsPausesResumesUpdatesAndStops() {
        assertEquals("success true", focus("startFocus", action(1, 10, 0, "FOCUS_START")))
        host.wait(3)
        assertEquals("Focusing | 00:06 [Pause, Stop]", shown())
        focus("pauseFocus", action(1, 10, 4, "FOCUS_PAUSE"))
        host.wait(2)
        // A paused notification shows total minus the sent currentTimeValue (10 - 4 = 6), however
        // long the pause has lasted.
        assertEquals("Focusing | 00:06 | Paused [Resume, Stop]", shown())
        focus("resumeFocus", action(1, 10, 4, "FOCUS_RESUME"))
        host.wait(2)
        // After resuming at 4 s and waiting 2 s, the remaining time is 10 - 4 - 2 = 4.
        assertEquals("Focusing | 00:04 [Pause, Stop]", shown())
        focus("updateFocus", action(1, 20, 6, "FOCUS_RESUME"))
        // updateFocus takes effect at once, with no wait: 20 - 6 = 14.
        assertEquals("Focusing | 00:14 [Pause, Stop]", shown())
        assertEquals("success true", focus("stopFocus"))
        assertEquals("", shown())
        // Once stopped, pauseFocus without arguments gives an INVALID_ARGUMENTS error.
        assertEquals("error INVALID_ARGUMENTS Focus action data is null", focus("pauseFocus"))
    }

    @Test
    fun aCountdownStopsAtItsEndWhileACountUpRunsOn() {
        focus("startFocus", action(1, 3, 0, "FOCUS_START"))
        host.wait(5)
        // A 3 s countdown has ended by 5 s, so the notification is gone and there is nothing to
        // restore.
        assertEquals("", shown())
        assertEquals("success null", focus("getFocusRestoration"))
        focus("startFocus", action(2, 3, 0, "FOCUS_START"))
        host.wait(5)
        // The same 3 s total does not end a count-up; it is still running.
        assertEquals("Focusing | 00:06 [Pause, Stop]", shown())
    }

    @Test
    fun theRestorationAddsTheTimeARunningSessionPassedUpToItsTotal() {
        // There is no restoration before any session starts.
        assertEquals("success null", focus("getFocusRestoration"))
        focus("startFocus", action(1, 100, 0, "FOCUS_START"))
        host.wait(5)
        assertEquals(5.0, restoration().getDouble("currentTimeValue"), 0.0)
        assertTrue(restoration().getBoolean("restored"))
        // While paused, the restored time stays at the sent 6 s through the next 5 s.
        focus("pauseFocus", action(1, 100, 6, "FOCUS_PAUSE"))
        host.wait(5)
        assertEquals(6.0, restoration().getDouble("currentTimeValue"), 0.0)
        // what an earlier run left: resumed 125.4 s ago at 300 s (the app's System.currentTimeMillis is
        // Robolectric's clock, its uptime)
        val saved = JSONObject(action(1, 400, 300, "FOCUS_RESUME")).put("startTime", SystemClock.uptimeMillis() - 125_400)
        app.getSharedPreferences("focus_preferences", Context.MODE_PRIVATE).edit().putString("focus_restoration", saved.toString()).commit()
        assertEquals(400.0, restoration().getDouble("currentTimeValue"), 0.0)
        saved.put("totalTimeValue", 1500)
        app.getSharedPreferences("focus_preferences", Context.MODE_PRIVATE).edit().putString("focus_restoration", saved.toString()).commit()
        // With a 1500 s total there is no cap, and 425.4 is restored as 425.
        assertEquals(425.0, restoration().getDouble("currentTimeValue"), 0.0)
        // a count-up session has no end: all its time is restored
        focus("startFocus", action(2, 3, 0, "FOCUS_START"))
        host.wait(10)
        // Ten seconds of a count-up restore as 10, though its total is 3.
        assertEquals(10.0, restoration().getDouble("currentTimeValue"), 0.0)
    }

    @Test
    fun settingsHaveTheirDefaultsAndRoundTrip() {
        // Each setting is checked in turn. Its getter gives the default, and its setter is sent
        // default + 1 (or true for the booleans, which start false). The getter then reads that
        // value back. Finally a string value is rejected with an INVALID_ARGUMENT error.
        val defaults = listOf("FocusNormalDuration" to 1500, "FocusEfficientDuration" to 1500, "ShortRestDuration" to 300,
            "LongRestDuration" to 900, "LongRestInterval" to 2, "AutoRest" to false, "AutoFocus" to false, "AutoFocusPeriod" to 4)
        for ((name, default) in defaults) {
            assertEquals(name, "success $default", focus("get$name"))
            val value: Any = if (default is Int) default + 1 else true
            assertEquals(name, "success true", focus("set$name", value))
            assertEquals(name, "success $value", focus("get$name"))
            assertTrue(name, focus("set$name", "x").startsWith("error INVALID_ARGUMENT "))
        }
    }

    @Test
    fun theFloatingWindowShowsTheTimeOnlyWithOverlayPermission() {
        focus("startFocus", action(1, 10, 0, "FOCUS_START"))
        // Overlay permission starts ungranted, so showFloatingWindow leaves no window.
        assertEquals("success false", focus("isOverlayPermissionGranted"))
        focus("showFloatingWindow", "{}")
        assertEquals("success false", focus("isShowFloatingWindow"))
        host.grant("overlay")
        assertEquals("success true", focus("isOverlayPermissionGranted"))
        assertEquals("success true", focus("showFloatingWindow", "{}"))
        host.wait(2)
        assertEquals("success true", focus("isShowFloatingWindow"))
        // The Robolectric window manager's views are searched for the one that has the overlay's
        // timer_text.
        val windows = (shadowOf(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager) as ShadowWindowManagerImpl).views
        assertEquals("00:07", windows.firstNotNullOf { it.findViewById<TextView>(R.id.timer_text) }.text.toString())
        focus("hideFloatingWindow")
        assertEquals("success false", focus("isShowFloatingWindow"))
    }

    @Test
    fun theNotificationButtonsPauseResumeAndStopAndTellDart() {
        focus("startFocus", action(1, 10, 0, "FOCUS_START"))
        // Received is cleared so that only the button events are compared below.
        dart.received.clear()
        assertTrue(host.press("Pause"))
        host.wait(2)
        assertEquals("Focusing | 00:09 | Paused [Resume, Stop]", shown())
        assertTrue(host.press("Resume"))
        host.wait(1)
        assertEquals("Focusing | 00:08 [Pause, Stop]", shown())
        assertTrue(host.press("Stop"))
        assertEquals("", shown())
        // Each button sends one ["event",{"action":…}] message on focus_plugin_events, in press
        // order.
        assertEquals(listOf("pause", "resume", "stop").map { "focus_plugin_events [\"event\",{\"action\":\"$it\"}]" }, dart.received)
    }
}
