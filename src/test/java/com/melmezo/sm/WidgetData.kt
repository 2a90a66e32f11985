package com.melmezo.sm

import android.content.Context
import es.antonborri.home_widget.HomeWidgetPlugin
import org.json.JSONArray
import org.json.JSONObject

/**
 * The start command's `widget-data KEY JSON` line: writes one HomeWidgetPreferences entry the way the Dart side's
 * home_widget saves widget data (saveWidgetData), for the widgets to read when placed or updated: a JSON string is
 * stored as that string, an object or array as its JSON text (the older widgets' task lists), true/false as a
 * boolean, a whole number as an int (a long beyond the int range), any other number as a float; null or no JSON
 * removes the key.
 */
object WidgetData {
    fun write(context: Context, key: String, json: String?) {
        val edit = HomeWidgetPlugin.getData(context).edit()
        when (val value = json?.takeIf { it.isNotBlank() }?.let { JSONArray("[$it]").get(0) }) {
            null, JSONObject.NULL -> edit.remove(key)
            is JSONObject, is JSONArray -> edit.putString(key, json.trim())
            is String -> edit.putString(key, value)
            is Boolean -> edit.putBoolean(key, value)
            is Int -> edit.putInt(key, value)
            is Long -> edit.putLong(key, value)
            is Number -> edit.putFloat(key, value.toFloat())
        }
        edit.commit()
    }
}
