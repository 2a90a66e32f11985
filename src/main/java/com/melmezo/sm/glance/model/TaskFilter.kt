package com.melmezo.sm.glance.model

import android.content.Context
import com.google.gson.Gson
import com.melmezo.sm.core.database.model.LabelEntity
import com.melmezo.sm.core.database.model.PlanEntity
import org.json.JSONException
import org.json.JSONObject

/**
 * A widget's task filter. LabelFilter and PlanFilter carry the label or plan, OtherFilter only its
 * type.
 */
abstract class TaskFilter {
    abstract val type: TaskFilterType

    abstract fun getName(context: Context): String

    fun isAll(): Boolean = type == TaskFilterType.ALL

    fun isInbox(): Boolean = type == TaskFilterType.INBOX

    fun isLabel(): Boolean = type == TaskFilterType.LABEL

    fun isPlan(): Boolean = type == TaskFilterType.PLAN

    companion object {
        /**
         * Reads the filter JSON the Dart side stores: "type" is a TaskFilterType, given by name
         * (case and underscores ignored, so "next7Days" is NEXT_7_DAYS) or by index; a label
         * filter carries its label under "label", a plan filter its plan under "plan", in the
         * keys of LabelEntity and PlanEntity. Throws when the type is unknown or the label or
         * plan or its id is missing.
         */
        @JvmStatic
        fun fromJson(json: JSONObject): TaskFilter {
            val typeValue = json.get("type").toString()
            val type = TaskFilterType.entries.firstOrNull {
                it.ordinal.toString() == typeValue ||
                    it.name.replace("_", "").equals(typeValue.replace("_", ""), ignoreCase = true)
            } ?: throw JSONException("Unknown task filter type: $typeValue")
            return when (type) {
                TaskFilterType.LABEL -> {
                    val label = Gson().fromJson(json.getJSONObject("label").toString(), LabelEntity::class.java)
                    if ((label.id as String?) == null) throw JSONException("Label filter without label id")
                    LabelFilter(label)
                }
                TaskFilterType.PLAN -> {
                    val plan = Gson().fromJson(json.getJSONObject("plan").toString(), PlanEntity::class.java)
                    if ((plan.id as String?) == null) throw JSONException("Plan filter without plan id")
                    PlanFilter(plan)
                }
                else -> OtherFilter(type)
            }
        }
    }
}
