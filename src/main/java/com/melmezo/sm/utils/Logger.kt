package com.melmezo.sm.utils

import android.util.Log

/** The older widgets' debug log. */
object Logger {
    fun logD(tag: String, message: String) {
        Log.d(tag, message)
    }
}
