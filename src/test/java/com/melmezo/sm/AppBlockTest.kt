package com.melmezo.sm

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import focus.FocusManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Blocking: FocusService covers a foreign app with the block overlay while a session runs with the lock on. */
@RunWith(SmTestRunner::class)
class AppBlockTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private val host = SystemHost(app)
    private lateinit var dart: Dart

    @Before
    fun start() {
        Dart.createDatabase(app)
        Host.start(app)
        dart = Dart(Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine!!.dartExecutor)
        Host.grant(app, "overlay")
    }

    /** FocusManager keeps its state in statics, which outlive a test's application. */
    @After
    fun clear() {
        FocusManager.INSTANCE.reset()
        FocusManager.listeners.clear()
    }

    private fun call(channel: String, method: String, arguments: Any? = null) =
        dart.call("com.melmezo.sm/$channel", method, arguments).also { host.settle() }

    /** Dart allows [allowed], turns blocking on and starts a session; blockApp's answer. */
    private fun startSession(vararg allowed: String): String {
        call("lock_app", "setWhiteListApps", mapOf("appIds" to allowed.toList()))
        return call("lock_app", "blockApp").also {
            call("focus", "startFocus", """{"typeValue":1,"totalTimeValue":100,"currentTimeValue":0,"status":"FOCUS_START"}""")
        }
    }

    private fun blocked() = Host.windows(app) == listOf("This app is blocked while you focus | Back to focus")

    /** [packageName] comes to front and a second passes (one tick): is the block overlay shown then? */
    private fun blockedAfterOpening(packageName: String): Boolean {
        Host.open(app, packageName)
        host.wait(1)
        return blocked()
    }

    @Test
    fun aForeignAppIsCoveredWhileASessionRunsAndFreedWhenItStops() {
        Host.grant(app, "usage")
        startSession("com.example.maps")
        assertTrue(blockedAfterOpening("com.example.games"))
        assertFalse(blockedAfterOpening("com.example.maps"))
        assertTrue(blockedAfterOpening("com.example.games"))
        call("focus", "stopFocus")
        assertEquals(emptyList<String>(), Host.windows(app))
    }

    @Test
    fun neitherTheLauncherNorThisAppNorAnAppResumedOver10SecondsAgoIsCoveredNorAnyAppWithBlockingOff() {
        Host.grant(app, "usage")
        Host.install(app, "com.example.home", "Home")
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("com.example.home", "com.example.home.MainActivity"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME) })
        startSession()
        assertFalse(blockedAfterOpening("com.example.home"))
        assertFalse(blockedAfterOpening(app.packageName))
        assertTrue(blockedAfterOpening("com.example.games"))
        host.wait(9)
        assertTrue(blocked())
        host.wait(1)
        assertFalse(blocked())
        assertTrue(blockedAfterOpening("com.example.games"))
        call("lock_app", "unblockApp")
        host.wait(1)
        assertFalse(blocked())
    }

    /**
     * blockApp checks overlay permission only: without usage access it answers true and nothing is covered yet. The
     * answer is the switch's state (what isPermissionGranted, false here, does not report): once the host grants usage
     * access, the next tick covers the foreign app without another blockApp.
     */
    @Test
    fun withoutUsageAccessNothingIsCoveredUntilItIsGranted() {
        assertEquals("success true", startSession())
        assertEquals("success false", call("lock_app", "isPermissionGranted"))
        assertFalse(blockedAfterOpening("com.example.games"))
        Host.grant(app, "usage")
        host.wait(1)
        assertTrue(blocked())
    }
}
