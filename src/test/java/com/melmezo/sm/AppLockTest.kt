/*
 * Drives the lock_app method channel through MainActivity's engine under Robolectric. Each test
 * checks the reply strings together with side effects: activities started, the lock manager's
 * state read through its Hilt entry point, and the host dialog's texts. Every test creates a fresh
 * database and starts Host before building the activity, so the channel's handlers see that state.
 */
package com.melmezo.sm

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.telecom.TelecomManager
import androidx.test.core.app.ApplicationProvider
import com.melmezo.sm.plugin.LockAppPluginEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app lock channel `com.melmezo.sm/lock_app` through MainActivity's engine. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private lateinit var dart: Dart
    /**
     * A getter, so each read fetches the manager from the application's entry point again rather
     * than holding one instance.
     */
    private val lock get() = EntryPointAccessors.fromApplication(app, LockAppPluginEntryPoint::class.java).appLockManager

    @Before
    fun start() {
        Dart.createDatabase(app)
        Host.start(app)
        dart = Dart(Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine!!.dartExecutor)
    }

    private fun call(method: String, arguments: Any? = null) = dart.call("com.melmezo.sm/lock_app", method, arguments)

    @Test
    fun permissionsAreReportedAsTheHostGrantsThemAndRequestedOneACall() {
        assertEquals("success false", call("isPermissionGranted"))
        assertEquals("success true", call("requestPermission"))
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        Host.grant(app, "overlay")
        assertEquals("success false", call("isPermissionGranted"))
        call("requestPermission")
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        Host.grant(app, "usage")
        assertEquals("success true", call("isPermissionGranted"))
    }

    @Test
    fun allowedAppsRoundTripWithoutDuplicates() {
        // The duplicate a.one is stored once. The list is sorted because the stored order is not
        // asserted.
        assertEquals("success true", call("setWhiteListApps", mapOf("appIds" to listOf("a.one", "b.two", "a.one"))))
        assertEquals(listOf("a.one", "b.two"), lock.getWhiteListApps().sorted())
        // An explicitly saved empty list reads back empty, unlike the nothing-saved case below,
        // which falls back to detected system apps.
        call("setWhiteListApps", mapOf("appIds" to emptyList<String>()))
        assertEquals("success []", call("getWhiteListApps"))
    }

    @Test
    fun withNothingSavedTheDetectedLauncherDialerAlarmAndCalendarAppsAreAllowed() {
        handles("com.example.home", IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME) })
        handles("com.example.phone", IntentFilter(Intent.ACTION_DIAL))
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage("com.example.phone")
        handles("com.example.clock", IntentFilter("android.intent.action.SHOW_ALARMS"))
        handles("com.example.calendar",
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_APP_CALENDAR) })
        // The expected order is launcher, dialer, alarm clock, calendar. The dialer is set up both
        // as a DIAL handler and as the telecom default.
        assertEquals("success [\"com.example.home\",\"com.example.phone\",\"com.example.clock\",\"com.example.calendar\"]",
            call("getWhiteListApps"))
    }

    @Test
    fun theSheetListsLaunchableAppsAndSavesWhatIsTicked() {
        Host.install(app, "com.example.maps", "Maps")
        Host.install(app, "com.example.notes", "Notes")
        call("setWhiteListApps", mapOf("appIds" to listOf("com.example.maps", "com.example.gone")))
        assertEquals("success null", call("openAppList"))
        // The saved com.example.gone is not installed, so the sheet has no row for it. After
        // saving, it is dropped and Maps is kept, since only Notes was tapped.
        assertEquals(listOf("Cancel", "Save", "Search apps", "Maps", "Notes"), Host.texts())
        Host.tap("Notes")
        Host.tap("Save")
        assertEquals(setOf("com.example.maps", "com.example.notes"), lock.getWhiteListApps().toSet())
        assertEquals(emptyList<String>(), Host.texts())
    }

    @Test
    fun blockAppTurnsTheLockOnOnlyWithOverlayPermissionAndUnblockAppTurnsItOff() {
        assertEquals("success false", call("blockApp"))
        assertFalse(lock.isAppLock())
        Host.grant(app, "overlay")
        assertEquals("success true", call("blockApp"))
        assertTrue(lock.isAppLock())
        assertEquals("success true", call("unblockApp"))
        assertFalse(lock.isAppLock())
    }

    /**
     * Installs the package and gives it an activity that matches the filter, so intent queries for
     * that filter resolve to it.
     */
    private fun handles(packageName: String, filter: IntentFilter) {
        Host.install(app, packageName, packageName)
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(packageName, "$packageName.MainActivity"), filter)
    }
}
