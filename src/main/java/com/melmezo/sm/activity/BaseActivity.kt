package com.melmezo.sm.activity

import android.content.Context
import com.melmezo.sm.SmApplication
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

/**
 * Keeps the engine that provideFlutterEngine obtained in cachedEngine, so the same instance is
 * both returned and reachable from this activity.
 */
abstract class BaseActivity : FlutterActivity() {
    /**
     * Exposed as a plain field rather than a property, for direct access from Java.
     */
    @JvmField
    var cachedEngine: FlutterEngine? = null

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        val application = i().applicationContext as SmApplication

        val config = kp.a_2.c_2(hp.c_2.e().c().j(), M())
        cachedEngine = application.engines.b(
            this,
            config,
        )

        return cachedEngine
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        flutterEngine.A().k(no.a_2())
        // Plugins are registered on whichever engine this method receives.
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }
}
