package com.melmezo.sm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.TimeUnit

/**
 * Plays the Android system around the app (start command and tests): runs the services the app starts, lets
 * time pass, grants permissions, taps notification buttons and describes the notifications shown.
 */
class SystemHost(private val app: Application) {
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0

    /** Runs what is due on the main looper and hands each started service its intent, until nothing is left. */
    fun settle() {
        while (true) {
            ShadowLooper.idleMainLooper()
            val intent = shadowOf(app).nextStartedService ?: return
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            val controller = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            controller.withIntent(intent).startCommand(0, ++startId)
            if (shadowOf(controller.get()).isStoppedBySelf) services.remove(name)!!.destroy()
        }
    }

    /** Lets [seconds] pass on Robolectric's clock, a second at a time. */
    fun wait(seconds: Int) = repeat(seconds) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        settle()
    }

    /** `overlay` (draw over other apps) or an Android permission's name. */
    fun grant(what: String) {
        if (what == "overlay") ShadowSettings.setCanDrawOverlays(true) else shadowOf(app).grantPermissions(what)
    }

    /** Taps the notification button titled [title]; false when no notification shows one. */
    fun press(title: String): Boolean {
        val button = shown().flatMap { it.actions?.toList() ?: emptyList() }.firstOrNull { it.title == title }
        button?.actionIntent?.send()
        settle()
        return button != null
    }

    /** One line a notification shown: title | text | subtext [buttons] (empty parts left out). */
    fun notifications(): List<String> = shown().map { n ->
        val extras = n.extras
        listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT, Notification.EXTRA_SUB_TEXT)
            .mapNotNull { extras.getCharSequence(it)?.toString()?.ifEmpty { null } }.joinToString(" | ") +
            (n.actions?.joinToString(", ", " [", "]") { it.title } ?: "")
    }

    private fun shown(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
}
