/*
 * Sends a page name and an optional argument map to Flutter as a method call on a channel that
 * exists only between onAttachedToEngine and onDetachedFromEngine. With no channel or an empty
 * page name, the request is logged and dropped.
 */
package com.melmezo.sm.plugin

import android.util.Log

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

/**
 * Forwards navigation requests to Flutter over "com.melmezo.sm/route" while attached to an engine.
 */
class RoutePlugin : FlutterPlugin {
    /**
     * Set on attach and cleared on detach, so null means no engine is connected.
     */
    private var channel : MethodChannel? = null

    fun navigateToFlutterPage(pageName: String?, arguments: Map<String, Any>?) {
        if (pageName.isNullOrEmpty()) {
            Log.e("flutter", "pageName is null or empty")
            return
        }

        try {
            // The local copy lets the null check and the call use the same reference even if
            // detach runs in between.
            val channel = channel
            if (channel != null) {
                // The page name becomes the method name, and Flutter's reply is only logged, never
                // returned to the caller.
                channel.invokeMethod(pageName, arguments, object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        Log.i("flutter", "Method invoked successfully with result: $result")
                    }

                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        Log.e("flutter", "Method invocation error: $errorCode, $errorMessage")
                    }

                    override fun notImplemented() {
                        Log.w("flutter", "Method not implemented")
                    }
                })
            } else {
                Log.e("flutter", "Channel is null")
            }
        } catch (e: Exception) {
            Log.e("flutter", "Navigation error: ${e.message}")
            e.printStackTrace()
        }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "com.melmezo.sm/route")
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = null
    }
}
