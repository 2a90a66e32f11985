/*
 * Connects a Flutter method channel to the analytics and crash SDKs on Android. When the engine
 * attaches the plugin, it registers itself as the handler for "com.melmezo/umeng". Each call name
 * is routed to a private helper that unpacks the arguments and calls the SDK, and then the plugin
 * replies true. The activity binding is kept while an activity is attached and cleared on detach,
 * and the helpers read the activity or its application context from it, so calls made with no
 * activity attached pass null to the SDK.
 */
package com.melmezo.umeng_plugin

import android.util.Log
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class UmengPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
  private lateinit var channel: MethodChannel

  private var binding: ActivityPluginBinding? = null

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.melmezo/umeng")
    channel.setMethodCallHandler(this)
  }

  /**
   * The reply is sent only after the helper returns, so if a `!!` or a cast throws on missing or
   * wrongly typed arguments, true is never sent.
   */
  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      "preInitCommon" -> {
        preInitCommon(call)
        result.success(true)
      }
      "initCommon" -> {
        initCommon(call)
        result.success(true)
      }
      "onEvent" -> {
        onEvent(call.arguments!!)
        result.success(true)
      }
      "onEventResume" -> {
        onEventResume()
        result.success(true)
      }
      "onEventPause" -> {
        onEventPause()
        result.success(true)
      }
      "setPageCollectionModeAuto" -> {
        setPageCollectionModeAuto()
        result.success(true)
      }
      "setLogEnabled" -> {
        setLogEnabled(call.arguments!!)
        result.success(true)
      }
      "reportError" -> {
        reportError(call.arguments!!)
        result.success(true)
      }
      else -> result.notImplemented()
    }
  }

  override fun onDetachedFromActivity() {
    binding = null
  }

  override fun onDetachedFromActivityForConfigChanges() {
    binding = null
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    this.binding = binding
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    this.binding = binding
  }

  private fun preInitCommon(call: MethodCall) {
    val arguments = call.arguments<Map<*, *>>()

    val appKey = arguments?.get("androidAppKey") as String?
    val channel = arguments?.get("channel") as String?

    UMConfigure.preInit(binding?.activity?.applicationContext, appKey, channel)
  }

  /**
   * Reads the same map keys as preInitCommon, and a missing key passes null to the SDK. The device
   * type is fixed to phone, and an empty string goes as the last argument.
   */
  private fun initCommon(call: MethodCall) {
    val arguments = call.arguments<Map<*, *>>()

    val appKey = arguments?.get("androidAppKey") as String?
    val channel = arguments?.get("channel") as String?

    UMConfigure.init(binding?.activity?.applicationContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
  }

  private fun onEvent(arguments: Any) {
    val callArguments = arguments as List<*>
    // Arguments arrive as a list whose first element must be a String event id. For example,
    // ["login", {"method": "email"}] logs "onEventObject:login({method=email})".
    val eventId = callArguments[0] as String
    // Optional second argument carries the event properties
    val properties = if (callArguments.size > 1) callArguments[1] as MutableMap<String, Any>? else null

    MobclickAgent.onEventObject(binding?.activity, eventId, properties)

    if (properties != null) {
      Log.i("UMLog", "onEventObject:$eventId($properties)")
    } else {
      Log.i("UMLog", "onEventObject:$eventId")
    }
  }

  private fun onEventResume() {
    MobclickAgent.onResume(binding?.activity)
  }

  private fun onEventPause() {
    MobclickAgent.onPause(binding?.activity)
  }

  private fun setPageCollectionModeAuto() {
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
  }

  private fun setLogEnabled(arguments: Any) {
    // Expects a list whose first element is a Boolean, such as [true].
    val enabled = (arguments as List<*>)[0] as Boolean
    UMConfigure.setLogEnabled(enabled)
  }

  private fun reportError(arguments: Any) {
    // The first list element must be a String, and it is recorded as a custom log of type
    // "flutter".
    val error = (arguments as List<*>)[0] as String
    UMCrash.generateCustomLog(error, "flutter")
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // After this, calls on the channel are no longer routed to this instance.
    channel.setMethodCallHandler(null)
  }
}
