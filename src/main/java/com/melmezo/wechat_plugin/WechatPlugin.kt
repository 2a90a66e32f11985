/*
 * Flutter plugin that answers calls on the "wechat_plugin" method channel by forwarding them to
 * the WeChatManager from getInstance. onAttachedToEngine must run first, since it sets the
 * lateinit context, channel and manager that every handler reads. Handled calls pass their Result
 * to the manager instead of answering it here. Unknown method names get notImplemented.
 */
package com.melmezo.wechat_plugin

import android.content.Context
import androidx.annotation.NonNull
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class WechatPlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var weChatManager: WeChatManager
    private lateinit var applicationContext: Context


    override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPluginBinding) {
        applicationContext = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "wechat_plugin")
        channel.setMethodCallHandler(this)
        weChatManager = WeChatManager.getInstance()
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        // Only register reads call.arguments; signIn and isInstalled take none.
        when (call.method) {
            "signIn" -> handleWxAuthLogin(result)
            "register" -> handleWxAuthRegister(call, result)
            "isInstalled" -> weChatManager.isInstalled(result)
            else -> result.notImplemented()
        }
    }

    private fun handleWxAuthRegister(call: MethodCall, result: Result) {
        // Arguments may be absent or lack appId; a null appId is still passed to register.
        val arguments = call.arguments as Map<*, *>?
        val appId = arguments?.get("appId") as String?
        weChatManager.register(applicationContext, appId, result)
    }

    private fun handleWxAuthLogin(result: Result) {
        weChatManager.login(result)
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPluginBinding) {
        // Only the handler is cleared; the manager and context fields keep their values.
        channel.setMethodCallHandler(null)
    }
}
