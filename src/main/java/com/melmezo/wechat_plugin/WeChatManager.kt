package com.melmezo.wechat_plugin

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.flutter.plugin.common.MethodChannel.Result

/**
 * WechatPlugin's link to the WeChat OpenSDK: registers the app id, tells whether WeChat is installed and sends
 * the sign-in request. Each call answers the Result with what the SDK answers.
 */
class WeChatManager private constructor() {
    private var api: IWXAPI? = null

    /** Answers whether the SDK registered the app id with WeChat. */
    fun register(context: Context, appId: String?, result: Result) {
        if (appId.isNullOrEmpty()) {
            result.error("INVALID_ARGUMENT", "appId is null", null)
            return
        }
        val wxApi = WXAPIFactory.createWXAPI(context, appId, true)
        api = wxApi
        result.success(wxApi.registerApp(appId))
    }

    fun isInstalled(result: Result) {
        val wxApi = api ?: return notRegistered(result)
        result.success(wxApi.isWXAppInstalled)
    }

    /** Answers whether the sign-in request was sent to WeChat. */
    fun login(result: Result) {
        val wxApi = api ?: return notRegistered(result)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_plugin_login"
        result.success(wxApi.sendReq(req))
    }

    private fun notRegistered(result: Result) = result.error("NOT_REGISTERED", "register has not been called", null)

    companion object {
        private val instance = WeChatManager()

        @JvmStatic
        fun getInstance(): WeChatManager = instance
    }
}
