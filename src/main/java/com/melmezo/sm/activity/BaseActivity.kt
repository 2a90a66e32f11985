/*
 * Gives each Flutter screen its own engine, created through the application's engines object and
 * started at the Dart entrypoint the subclass names. The engine is kept in a field, and the widget
 * plugin and generated plugins are registered on it before the screen uses it.
 */
package com.melmezo.sm.activity

import android.content.Context
import com.melmezo.sm.SmApplication
import app.widget2.AppWidgetPlugin
import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugins.GeneratedPluginRegistrant

abstract class BaseActivity : FlutterActivity() {
    @JvmField
    var cachedEngine: FlutterEngine? = null

    /** The Dart entrypoint that this screen's engine runs. */
    abstract fun getMainRouteName(): String

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // The application context must be an SmApplication, otherwise this cast throws.
        val application = context.applicationContext as SmApplication

        val config = DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), getMainRouteName())
        cachedEngine = application.engines.createAndRunEngine(
            this,
            config,
        )

        return cachedEngine
    }

    /**
     * Each engine belongs to a single screen, so it is destroyed together with this activity.
     */
    override fun shouldDestroyEngineWithHost(): Boolean = true

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(AppWidgetPlugin())
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }
}
