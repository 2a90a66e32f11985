package com.melmezo.sm

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.util.PathUtils
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Plays the Dart side over the Flutter stand-in's messenger (the start command and the tests): makes the
 * database as the Dart side does, calls the app's channels and keeps what the app sends to Dart.
 */
class Dart(private val executor: DartExecutor) {
    /** What the app sent to Dart (method calls and channel events), as printable lines. */
    val received = mutableListOf<String>()

    init {
        executor.setDartSide { channel, message, reply ->
            received += "$channel ${describe(message)}"
            reply?.reply(null)
        }
    }

    fun call(channel: String, method: String, arguments: Any? = null): String {
        var answer: String? = null
        executor.invokeFromDart(channel, method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = "success ${toJson(result)}" }
            override fun error(code: String, message: String?, details: Any?) { answer = "error $code $message" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        waitFor { answer != null }
        return answer ?: "no reply"
    }

    fun listen(channel: String, arguments: Any? = null) = executor.listenFromDart(channel, arguments)

    companion object {
        /**
         * Runs the main looper (coroutines on Main) until [done] or about 10 s have passed; counted in steps, as
         * Robolectric's clock, which this code reads, stands still here (a call that never replies must not hang).
         */
        fun waitFor(done: () -> Boolean) {
            var steps = 2_000
            while (!done() && steps-- > 0) {
                ShadowLooper.idleMainLooper()
                if (!done()) Thread.sleep(5)
            }
        }

        /** The passphrase's Base64 form, as the Dart side keeps it in FlutterSharedPreferences. */
        const val PASSPHRASE = "c20tdGVzdC1rZXk="

        /** Creates sm.sqlite.enc in the Flutter data folder from the shipped schema, plus [rows] (SQL). */
        fun createDatabase(context: Context, rows: String? = null) {
            context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.passphrase", PASSPHRASE).commit()
            val file = File(File(PathUtils.getDataDirectory(context), "database"), "sm.sqlite.enc")
            file.parentFile!!.mkdirs()
            file.delete()
            val schema = Dart::class.java.getResource("/schema/sm.sql")!!.readText()
            SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
                for (sql in (schema + "\n" + (rows ?: "")).split(";\n")) {
                    if (sql.isNotBlank()) db.execSQL(sql)
                }
            }
        }

        fun fromJson(text: String?): Any? {
            if (text.isNullOrBlank()) return null
            return unwrap(JSONArray("[$text]").get(0))
        }

        private fun unwrap(value: Any?): Any? = when (value) {
            is JSONObject -> value.keys().asSequence().associateWith { unwrap(value.get(it)) }
            is JSONArray -> (0 until value.length()).map { unwrap(value.get(it)) }
            JSONObject.NULL -> null
            else -> value
        }

        fun toJson(value: Any?): String = when (value) {
            null -> "null"
            is String -> JSONObject.quote(value)
            is Map<*, *> -> value.entries.joinToString(",", "{", "}") { "${JSONObject.quote(it.key.toString())}:${toJson(it.value)}" }
            is Collection<*> -> value.joinToString(",", "[", "]") { toJson(it) }
            is Array<*> -> value.joinToString(",", "[", "]") { toJson(it) }
            else -> value.toString()
        }

        private fun describe(message: Any?): String = when (message) {
            is MethodCall -> "${message.method} ${toJson(message.arguments)}"
            is Array<*> -> toJson(message)
            else -> toJson(message)
        }
    }
}
