/*
 * Connects a Flutter method channel named "qq_plugin" to Android. Attaching to the engine stores
 * the application context and registers this object as the channel's handler. Each "joinQQGroup"
 * call builds a deep-link intent from the "key" argument and tries to launch it. Detaching clears
 * the handler. Both fields are lateinit, so onMethodCall and onDetachedFromEngine rely on
 * onAttachedToEngine having run first.
 */
package com.melmezo.qq_plugin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class QqPlugin: FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel
  /**
   * This is the application context, not an activity, which is why the intent below must carry
   * FLAG_ACTIVITY_NEW_TASK for startActivity to accept it.
   */
  private lateinit var _applicationContext: Context

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    _applicationContext = flutterPluginBinding.applicationContext

    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "qq_plugin")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "joinQQGroup") {
      val joinResult = joinQqGroup(call)
      // The reply is always a Boolean, so a failed launch reaches Dart as false rather than as a
      // channel error.
      result.success(joinResult)
    } else {
      result.notImplemented()
    }
  }

  fun joinQqGroup(call: MethodCall): Boolean {
    // With null arguments the key is null, and the concatenation below appends the text "null".
    val arguments = call.arguments as Map<String, String>?
    val key = arguments?.get("key")
    // The key is appended as is, with no URL encoding, after a fixed prefix that is already
    // percent-encoded.
    val uri = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key
    val intent = Intent()
    intent.setData(Uri.parse(uri))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    Log.e("test", "intent:" + intent.toString())
    // startActivity throws ActivityNotFoundException when no installed app handles this scheme;
    // the catch turns that, or any other exception, into false.
    return try {
      _applicationContext.startActivity(intent)
      true
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }
}
