/*
 * Checks that the application has engines before any activity starts, that MainActivity's engine
 * has QqPlugin registered, that a qq_plugin call succeeds and that an unknown method answers
 * notImplemented.
 */
package com.melmezo.sm

import androidx.test.core.app.ApplicationProvider
import com.melmezo.qq_plugin.QqPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsWithItsEngineAndAnswersAChannelCall() {
        val app = ApplicationProvider.getApplicationContext<SmApplication>()
        Dart.createDatabase(app)
        assertNotNull(app.engines)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val engine = activity.flutterEngine!!
        assertTrue(engine.plugins.has(QqPlugin::class.java))
        val dart = Dart(engine.dartExecutor)
        // Dart.call renders replies as strings such as "success true" or "notImplemented".
        assertEquals("success true", dart.call("qq_plugin", "joinQQGroup", mapOf("key" to "abc")))
        assertEquals("notImplemented", dart.call("qq_plugin", "leaveQQGroup"))
    }
}
