/*
 * Bridges a Flutter method channel to Android ringtones: it lists system sounds as title and URI
 * maps, and it plays or stops one preview. Attaching to the engine stores the application context
 * and registers this handler, so no call works before attach. onMethodCall sends each request to a
 * helper. The list is read off the main thread and returned through a main-thread coroutine. The
 * single ringtone field is the state that preview start, stop and detach share.
 */
package app.widget2

import android.content.Context
import android.database.Cursor
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RingtonePlugin : FlutterPlugin, MethodCallHandler {
    private lateinit var channel: MethodChannel
    private lateinit var context: Context
    /**
     * At most one preview is held; starting a new one or detaching stops and clears the current
     * one.
     */
    private var ringtone: Ringtone? = null
    /**
     * Coroutines run on Main, so replies go out on the main thread; SupervisorJob keeps one failed
     * launch from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    companion object {
        const val CHANNEL_NAME = "com.melmezo.sm/ringtone"
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, CHANNEL_NAME)
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        // Stops any playing preview so sound does not outlive the engine.
        stopRingtone()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getRingtones" -> {
                // A missing or non-map argument gives a null type, which getRingtones does not
                // use.
                val type = (call.arguments as? Map<*, *>)?.get("type") as? String
                getRingtones(type, result)
            }
            "startPreview" -> {
                val uri = (call.arguments as? Map<*, *>)?.get("uri") as? String
                startPreview(uri, result)
            }
            "stopPreview" -> {
                stopRingtone()
                result.success(true)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * 获取全部铃声列表（TYPE_ALL），type 参数当前未使用
     */
    private fun getRingtones(type: String?, result: MethodChannel.Result) {
        scope.launch {
            try {
                // Only the cursor query and iteration run on IO; control comes back to Main before
                // replying.
                val ringtones = withContext(Dispatchers.IO) {
                    val manager = RingtoneManager(context)
                    manager.setType(RingtoneManager.TYPE_ALL)

                    val cursor: Cursor = manager.cursor

                    val list = mutableListOf<Map<String, String>>()
                    try {
                        val count = cursor.count
                        for (i in 0 until count) {
                            val uri: Uri? = manager.getRingtoneUri(i)
                            val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX) ?: "系统铃声"
                            val uriString = uri?.toString() ?: ""
                            // Rows without a URI are skipped, so the list can be shorter than the
                            // cursor count.
                            if (uriString.isNotEmpty()) {
                                list.add(mapOf("title" to title, "uri" to uriString))
                            }
                        }
                    } finally {
                        // 游标在这里关闭
                        cursor.close()
                    }
                    list
                }
                // 回到主线程返回
                result.success(ringtones)
            } catch (e: Exception) {
                // Any exception, including one thrown inside the IO block, becomes a single error
                // reply carrying its message.
                result.error("GET_RINGTONE_ERROR", e.message, null)
            }
        }
    }

    /**
     * 根据 uri 字符串直接播放预览（uri 由 Flutter 传入）
     */
    private fun startPreview(uri: String?, result: MethodChannel.Result) {
        try {
            // A null or empty uri is rejected before stopping, so a current preview keeps playing.
            if (uri.isNullOrEmpty()) {
                result.error("INVALID_ARGUMENT", "uri is null", null)
                return
            }
            stopRingtone() // 先停止之前的播放
            val parsed = Uri.parse(uri)
            // If getRingtone gives no Ringtone, the field stays null, nothing plays, and success
            // is still reported.
            ringtone = RingtoneManager.getRingtone(context, parsed)
            ringtone?.play()
            result.success(true)
        } catch (e: Exception) {
            result.error("START_PREVIEW_ERROR", e.message, null)
        }
    }

    private fun stopRingtone() {
        try {
            // Failures while stopping are ignored, so stopPreview always replies true.
            ringtone?.stop()
            ringtone = null
        } catch (e: Exception) {
            // ignore
        }
    }
}
