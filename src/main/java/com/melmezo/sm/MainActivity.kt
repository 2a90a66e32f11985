package com.melmezo.sm

import app.widget2.RingtonePlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

/**
 * The app's main screen: a Flutter activity whose engine gets the app's own plugins and, through
 * GeneratedPluginRegistrant, the package plugins.
 */
class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(RingtonePlugin())
        flutterEngine.plugins.add(app.widget2.FocusPlugin())
        GeneratedPluginRegistrant.registerWith(flutterEngine)
    }
}
