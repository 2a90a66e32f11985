package com.melmezo.sm.models

import event.FocusEvent
import java.util.Locale

/**
 * A focus session as the Dart side sends it on `com.melmezo.sm/focus` (a JSON string read and written with
 * Gson, so the field names are the wire format). Written from its callers: FocusManager, FocusTickTask,
 * FocusService, the overlays, FocusNotifier, FocusPlugin and glance/action/FocusWidgetActions. Times are seconds;
 * startTime is the epoch milliseconds of the last save (FocusManager.saveFocusRestoration).
 */
data class FocusAction(
    /** 2 counts up with no end; other values count down from totalTimeValue. */
    val typeValue: Int = 0,
    val totalTimeValue: Double = 0.0,
    var currentTimeValue: Double = 0.0,
    /** 1 and 2 are the alternate focus modes: not restored after a restart, no completion alert. */
    val focusTypeValue: Int? = null,
    var startTime: Long? = null,
    /** The task, plan and label the focus record belongs to (focus table), kept for the Dart side. */
    val taskId: String? = null,
    val planId: String? = null,
    val labelId: String? = null,
    var status: FocusEvent? = null,
    var restored: Boolean = false,
) {
    val isRunning: Boolean
        get() = status == FocusEvent.FOCUS_START || status == FocusEvent.FOCUS_RESUME

    val isPaused: Boolean
        get() = status == FocusEvent.FOCUS_PAUSE

    /** The time shown: elapsed for a count-up session, remaining otherwise; mm:ss, or h:mm:ss from an hour. */
    val formattedTime: String
        get() {
            val seconds = (if (typeValue == 2) currentTimeValue else totalTimeValue - currentTimeValue).toInt()
            val hours = seconds / 3600
            return if (hours > 0) {
                String.format(Locale.getDefault(), "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60)
            } else {
                String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
            }
        }
}
