package com.melmezo.sm

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

/**
 * Test host: takes java.util.Timer's place in the focus package (see [SmTestRunner]), so that the 1-second
 * focus tick runs on the main looper at Robolectric's clock; letting time pass ([Host.wait]) runs the ticks due,
 * one by one. It has the members FocusManager calls, with Timer's meaning (fixed-delay repeats; cancel lets
 * no further run start).
 */
class LooperTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var cancelled = false

    fun schedule(task: TimerTask, delay: Long, period: Long) {
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (cancelled) return
                task.run()
                if (!cancelled) handler.postDelayed(this, period)
            }
        }, delay)
    }

    fun cancel() {
        cancelled = true
        handler.removeCallbacksAndMessages(null)
    }
}
