/*
 * Calls the channels on MainActivity's engine and checks the answers, which come as "success
 * VALUE" or "error CODE MESSAGE". It also checks the effects on the host: MediaPlayer states,
 * started activities, the messages Dart receives and the Umeng SDK's state. Each test gets a fresh
 * activity and engine from the fields; the last test also moves the engine between activities.
 */
package com.melmezo.sm

import androidx.test.core.app.ApplicationProvider
import app.widget2.RoutePlugin
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The ringtone, route, QQ, Umeng and WeChat channels through MainActivity's engine. */
@RunWith(RobolectricTestRunner::class)
class OtherChannelsTest {
    private val app = ApplicationProvider.getApplicationContext<SmApplication>()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val engine = activity.flutterEngine!!
    private val dart = Dart(engine.dartExecutor)

    @Test
    fun ringtonesAreListedAndOnePreviewPlaysUntilStopped() {
        // Bell gets id 1 and Argon id 2. The provider sorts rows by title, so Argon comes first in
        // the list, with .../2.
        HostRingtones.install(app, "Bell", "Argon")
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects every MediaPlayer the previews create, in creation order.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val ringtones = dart.call("com.melmezo.sm/ringtone", "getRingtones")
        assertEquals("success [{\"title\":\"Argon\",\"uri\":\"content:\\/\\/media\\/internal\\/audio\\/media\\/2\"}," +
            "{\"title\":\"Bell\",\"uri\":\"content:\\/\\/media\\/internal\\/audio\\/media\\/1\"}]", ringtones)
        val uri = mapOf("uri" to "content://media/internal/audio/media/2")
        assertEquals("success true", dart.call("com.melmezo.sm/ringtone", "startPreview", uri))
        assertEquals("success true", dart.call("com.melmezo.sm/ringtone", "startPreview", uri))
        // The second startPreview ends the first player before the new one starts, which leaves
        // END, then STARTED.
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.STARTED), players.map { it.state })
        assertEquals("success true", dart.call("com.melmezo.sm/ringtone", "stopPreview"))
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
    }

    @Test
    fun nativeNavigationReachesDart() {
        val route = engine.plugins.get(RoutePlugin::class.java) as RoutePlugin
        route.navigateToPage("/settings", mapOf("tab" to "focus"))
        // Dart receives the route with its arguments encoded as JSON, on com.melmezo.sm/route.
        assertEquals(listOf("com.melmezo.sm/route /settings {\"tab\":\"focus\"}"), dart.received)
    }

    @Test
    fun joiningAQqGroupStartsItsLinkOrAnswersFalse() {
        assertEquals("success true", dart.call("qq_plugin", "joinQQGroup", mapOf("key" to "abc")))
        // The started link ends with the key inside a URL-encoded query part, %26k%3D standing for
        // &k=.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("%26k%3Dabc"))
        shadowOf(app).checkActivities(true) // no app on the host opens the link
        // Once activities are checked, nothing on the host resolves the link, so the same call now
        // answers false.
        assertEquals("success false", dart.call("qq_plugin", "joinQQGroup", mapOf("key" to "abc")))
    }

    @Test
    fun analyticsCallsReachTheUmengSdk() {
        val keys = mapOf("androidAppKey" to "key", "channel" to "store")
        // Each of the four calls must answer true; onEventResume takes no arguments.
        for ((method, args) in listOf("initCommon" to keys, "onEvent" to listOf("done", mapOf("n" to 1)),
                "onEventResume" to null, "reportError" to listOf("boom"))) {
            assertEquals("success true", dart.call("com.melmezo/umeng", method, args))
        }
        assertTrue(UMConfigure.isInitialized())
        // The key and channel from initCommon appear joined as key/store.
        assertEquals("key/store", UMConfigure.getAppKeyAndChannel())
        assertEquals("done {n=1}", MobclickAgent.getEvents().last())
        assertSame(activity, MobclickAgent.getResumedContext())
        // reportError's message is logged with a "flutter: " prefix.
        assertEquals("flutter: boom", UMCrash.getCustomLogs().last())
    }

    @Test
    fun weChatAnswersWithTheSdksOwnAnswersOnAHostWithoutWeChat() {
        // Before register, isInstalled answers NOT_REGISTERED; register without an appId answers
        // INVALID_ARGUMENT.
        assertEquals("error NOT_REGISTERED register has not been called", dart.call("wechat_plugin", "isInstalled"))
        assertEquals("error INVALID_ARGUMENT appId is null", dart.call("wechat_plugin", "register"))
        // After register with an appId, register, isInstalled and signIn all answer false on this
        // host.
        assertEquals("success false", dart.call("wechat_plugin", "register", mapOf("appId" to "wx0123456789abcdef")))
        assertEquals("success false", dart.call("wechat_plugin", "isInstalled"))
        assertEquals("success false", dart.call("wechat_plugin", "signIn"))
    }

    @Test
    fun missingArgumentsAndNoActivity() {
        assertEquals("error INVALID_ARGUMENT uri is null", dart.call("com.melmezo.sm/ringtone", "startPreview"))
        (engine.plugins.get(RoutePlugin::class.java) as RoutePlugin).navigateToPage("", null)
        // An empty route sends nothing to Dart.
        assertEquals(emptyList<String>(), dart.received)
        // onEvent without arguments comes back as an error answer carrying the
        // NullPointerException.
        assertEquals("error error java.lang.NullPointerException", dart.call("com.melmezo/umeng", "onEvent"))
        // Umeng after a configuration change gets the new activity; with none it gets no context.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        engine.detachFromActivityForConfigChanges()
        // After a configuration-change detach and an attach to the new activity, Umeng's resume
        // gets the new activity; after a full detach, it gets no context.
        engine.attachToActivity(next)
        dart.call("com.melmezo/umeng", "onEventResume")
        assertSame(next, MobclickAgent.getResumedContext())
        dart.call("com.melmezo/umeng", "onEventPause")
        engine.detachFromActivity()
        dart.call("com.melmezo/umeng", "onEventResume")
        assertNull(MobclickAgent.getResumedContext())
    }
}
