// Stand-in for Firebase Crashlytics (the served AAR needs a FirebaseApp made from the app's
// google-services configuration, which the tree lacks, so getInstance() throws under Robolectric):
// the members the app calls, writing what would be reported to the Android log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.e(TAG, "recorded", throwable)
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
