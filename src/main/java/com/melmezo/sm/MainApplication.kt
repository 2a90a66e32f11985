/*
 * Installs MultiDex when the base context is attached, before the Flutter application starts up.
 */
package com.melmezo.sm

import android.content.Context
import androidx.multidex.MultiDex
import io.flutter.app.FlutterApplication

class MainApplication : FlutterApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
