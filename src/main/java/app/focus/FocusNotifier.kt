/*
 * Builds and posts the notifications for a focus session: an ongoing, silent notification showing
 * a timer with pause/resume and stop buttons, a bare ongoing idle notification, and a dismissible
 * alert when a session ends. Constructing the class creates both channels on Android 8+, so they
 * exist before anything is built or posted. Callers build a focus or idle notification and pass it
 * to postFocusNotification, which always uses one ID, so each post replaces the last one.
 * postAlertNotification builds and posts its alert under a second ID. Both post methods do nothing
 * without notification permission and swallow runtime failures.
 */
package app.focus

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.melmezo.sm.MainActivity
import com.melmezo.sm.models.FocusAction
import com.melmezo.sm.receiver.FocusBroadcastReceiver
import com.melmezo.sm.R as Res
import java.util.Locale

class FocusNotifier(private val context: Context) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Channels are created once per instance, before any builder can reference their IDs.
     */
    init {
        createChannels()
    }

    fun postFocusNotification(notification: Notification) {
        // On Android 13+ without the permission, the call returns silently and nothing is queued.
        if (!canPostNotifications()) return
        try {
            // Reusing the fixed ID updates the visible notification in place rather than stacking
            // new ones.
            notificationManager.notify(FOCUS_NOTIFICATION_ID, notification)
        } catch (_: RuntimeException) {
            // Notification posting is best-effort.
        }
    }

    fun postAlertNotification(action: FocusAction) {
        if (!canPostNotifications()) return
        val notification = buildAlertNotification(action)
        try {
            // A separate ID keeps the alert from replacing the ongoing focus notification.
            notificationManager.notify(ALERT_NOTIFICATION_ID, notification)
        } catch (_: RuntimeException) {
            // Alert posting is best-effort.
        }
    }

    fun cancelFocusNotification() {
        notificationManager.cancel(FOCUS_NOTIFICATION_ID)
    }

    fun buildFocusNotification(action: FocusAction, isPaused: Boolean): Notification {
        // Type 2 counts up and shows the current time. Other types show the time left: total 1500
        // and current 600 display 900, formatted as "15:00".
        val displayedSeconds = getDisplayedSeconds(action)
        val text = formatTime(displayedSeconds)
        // focusTypeValue 1 or 2 selects an alternate title and, below, the alternate icon. Any
        // other value uses the running title.
        val title = if (isAlternateMode(action)) {
            when (action.focusTypeValue) {
                1 -> context.getString(Res.string.focus_alt_check_title)
                2 -> context.getString(Res.string.focus_alt_ecology_title)
                else -> context.getString(Res.string.focus_alt_gaze_title)
            }
        } else {
            context.getString(Res.string.focus_title_running)
        }
        val prefix = ""
        val subtext = if (prefix.isNotEmpty()) "$prefix \u2022 $text" else text
        // The paused label shows as sub text only while paused; otherwise it is blank.
        val subText = if (isPaused) context.getString(Res.string.focus_status_paused) else ""
        val builder = NotificationCompat.Builder(context, FOCUS_CHANNEL_ID)
            .setSmallIcon(getIconRes(isAlternateMode(action)))
            .setContentTitle(title)
            .setContentText(subtext)
            .setSubText(subText)
            .setOngoing(true)
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Type 2 gets no progress bar. For other types, current 600 of total 1500 gives 0.4, so
        // the bar shows 40 of 100.
        if (action.typeValue != 2) {
            val progress = (getProgressFraction(action) * 100f).toInt()
            builder.setProgress(100, progress, false)
        }

        addPlaybackActions(builder, isPaused)
        builder.setContentIntent(createContentIntent())
        return builder.build()
    }

    /**
     * The idle notification has no content text, actions or tap intent.
     */
    fun buildIdleNotification(): Notification {
        return NotificationCompat.Builder(context, FOCUS_CHANNEL_ID)
            .setSmallIcon(getIconRes(false))
            .setContentTitle(context.getString(Res.string.focus_title_running))
            .setOngoing(true)
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    fun buildAlertNotification(action: FocusAction): Notification {
        // Title and text are the same string. Auto-cancel removes the alert when the user taps it.
        val text = context.getString(Res.string.focus_alert_ended)
        val title = text
        val contentIntent = createContentIntent()
        return NotificationCompat.Builder(context, FOCUS_ALERT_CHANNEL_ID)
            .setSmallIcon(getIconRes(false))
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(false)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(contentIntent)
            .build()
    }

    private fun createChannels() {
        // Below API 26 there are no channels, and the builders' priority settings apply instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Low importance with no sound, vibration, lights or badge keeps the ongoing timer silent.
        val focusChannel = NotificationChannel(
            FOCUS_CHANNEL_ID,
            context.getString(Res.string.notif_channel_focus),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setShowBadge(false)
            enableLights(false)
            enableVibration(false)
            setSound(null, null)
        }
        notificationManager.createNotificationChannel(focusChannel)

        // The alert channel uses default importance and turns on lights and vibration; its sound
        // is left at the channel default.
        val alertChannel = NotificationChannel(
            FOCUS_ALERT_CHANNEL_ID,
            context.getString(Res.string.notif_channel_focus_alert),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setShowBadge(true)
            enableLights(true)
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(alertChannel)
    }

    private fun addPlaybackActions(builder: NotificationCompat.Builder, isPaused: Boolean) {
        // Exactly one of resume or pause is added, followed by stop, so the notification always
        // has two buttons.
        if (isPaused) {
            builder.addAction(
                Res.drawable.ic_play,
                context.getString(Res.string.common_resume),
                createActionIntent("RESUME_FOCUS")
            )
        } else {
            builder.addAction(
                Res.drawable.ic_pause,
                context.getString(Res.string.common_pause),
                createActionIntent("PAUSE_FOCUS")
            )
        }
        builder.addAction(
            Res.drawable.ic_stop,
            context.getString(Res.string.common_stop),
            createActionIntent("STOP_FOCUS")
        )
    }

    private fun createContentIntent(): PendingIntent {
        // Prefers the package's launcher intent, falling back to an explicit MainActivity
        // MAIN/LAUNCHER intent when none is returned.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(context, MainActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
            }
        // SINGLE_TOP with CLEAR_TOP brings an existing activity forward instead of starting
        // another copy on the stack.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT means every content intent shares one
        // PendingIntent, refreshed on each build.
        return PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createActionIntent(action: String): PendingIntent {
        val intent = Intent(context, FocusBroadcastReceiver::class.java).apply {
            this.action = action
        }
        // Using the action string's hash as the request code gives pause, resume and stop separate
        // PendingIntents. The receiver tells them apart by the intent action.
        return PendingIntent.getBroadcast(
            context,
            action.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun formatTime(seconds: Double): String {
        // Fractional seconds are truncated. For example, 3725.9 becomes 1:02:05, and 905 becomes
        // "15:05" because the hours field is dropped when zero.
        val totalSeconds = seconds.toInt()
        val hours = totalSeconds / 3600
        val mins = (totalSeconds % 3600) / 60
        val secs = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, mins, secs)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", mins, secs)
        }
    }

    private fun getIconRes(isAlternate: Boolean): Int {
        return if (isAlternate) Res.drawable.ic_focus_notification_alt else Res.drawable.ic_focus_notification
    }

    private fun getProgressFraction(action: FocusAction): Float {
        // buildFocusNotification never calls this for type 2, so that branch only serves other
        // callers.
        if (action.typeValue == 2) return 1f
        // Clamping keeps an overrun at 100%. A zero total with a positive current gives infinity,
        // which is clamped to 1.
        return (action.currentTimeValue / action.totalTimeValue).toFloat().coerceIn(0f, 1f)
    }

    private fun getDisplayedSeconds(action: FocusAction): Double {
        if (action.typeValue == 2) return action.currentTimeValue
        return action.totalTimeValue - action.currentTimeValue
    }

    private fun isAlternateMode(action: FocusAction): Boolean {
        return action.focusTypeValue == 1 || action.focusTypeValue == 2
    }

    fun canPostNotifications(): Boolean {
        // Before Android 13, posting needs no runtime permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        const val FOCUS_CHANNEL_ID = "focus_channel"
        const val FOCUS_ALERT_CHANNEL_ID = "focus_alert_channel"
        /**
         * The focus and alert notifications use distinct IDs, so they can be shown, replaced and
         * cancelled independently.
         */
        const val FOCUS_NOTIFICATION_ID = 1001
        const val ALERT_NOTIFICATION_ID = 1002
    }
}
