/*
 * Reads focus sessions from a SQLCipher database and totals their duration, either overall or
 * grouped by the label, plan or task each session points to. Every method builds one SQL string,
 * runs it with rawQuery and closes the cursor through use, so no state is kept between calls. The
 * three grouping methods share one shape: a LEFT JOIN from focus to the target table, an optional
 * inclusive time window on focus_create_time, and a loop that folds sessions with no reference
 * under the null key. The window applies only when both from and to are given, and passing just
 * one returns all-time totals.
 */
package com.melmezo.sm.core.database.dao

import com.melmezo.sm.core.database.model.FocusEntity
import com.melmezo.sm.core.database.model.LabelEntity
import com.melmezo.sm.core.database.model.PlanEntity
import com.melmezo.sm.core.database.model.TaskEntity

import net.zetetic.database.sqlcipher.SQLiteDatabase

class FocusDao(private val db: SQLiteDatabase) {
    /**
     * Returns every focus row with no filtering, and an empty table yields an empty list; there is
     * no ORDER BY, so the row order is whatever SQLite returns.
     */
    fun getFocusList(): List<FocusEntity> {
        val cursor = db.rawQuery("SELECT * FROM focus", null)

        cursor.use {
            val result = mutableListOf<FocusEntity>()
            while (it.moveToNext()) {
                val id = it.getString(it.getColumnIndexOrThrow("id"))
                val duration = it.getLong(it.getColumnIndexOrThrow("duration"))
                val focusCreateTime =
                    it.getLong(it.getColumnIndexOrThrow("focus_create_time"))
                result.add(
                    FocusEntity(
                        id = id,
                        duration = duration,
                        focusCreateTime = focusCreateTime
                    )
                )
            }
            // Returning inside use still closes the cursor before the list leaves the method.
            return result
        }
    }

    fun getFocusTimeByLabel(from: Long? = null, to: Long? = null): Map<LabelEntity?, Long> {
        // from and to are Long values written straight into the SQL text, and both bounds are
        // inclusive: from = 1000 and to = 2000 keep rows stamped 1000 through 2000.
        val sql = """
            SELECT 
                f.tag_id AS label_id,
                l.name AS name,
                l.color AS color,
                SUM(f.duration) AS total_duration 
            FROM focus f
            LEFT JOIN label l ON l.id = f.tag_id
            ${if (from != null && to != null) "WHERE f.focus_create_time >= $from AND f.focus_create_time <= $to" else ""}
            GROUP BY f.tag_id
        """.trimIndent()

        db.rawQuery(sql, null).use { cursor ->
            val result = mutableMapOf<LabelEntity?, Long>()
            val idIndex = cursor.getColumnIndexOrThrow("label_id")
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val colorIndex = cursor.getColumnIndexOrThrow("color")
            val durationIndex = cursor.getColumnIndexOrThrow("total_duration")

            while (cursor.moveToNext()) {
                val labelId = cursor.getString(idIndex)
                val duration = cursor.getLong(durationIndex)

                // GROUP BY keeps NULL, empty and whitespace-only tag_id values as separate rows,
                // so they are added together here: a NULL group of 300 and an empty group of 200
                // end as null -> 500.
                if (labelId.isNullOrBlank()) {
                    result[null] = (result[null] ?: 0L) + duration
                } else {
                    // LEFT JOIN keeps rows whose tag_id matches no label. Their name then comes
                    // back NULL and becomes "", their color null.
                    val name = cursor.getString(nameIndex) ?: ""
                    val color = if (cursor.isNull(colorIndex)) null else cursor.getLong(colorIndex)

                    // Every other tag_id appears only once after GROUP BY, so plain assignment is
                    // enough here.
                    result[LabelEntity(id = labelId, name = name, color = color)] = duration
                }
            }
            return result
        }
    }

    /**
     * Same grouping as by label, but keyed on plan_id. A NULL plan color stays null, as a NULL
     * label color does.
     */
    fun getFocusTimeByPlan(from: Long? = null, to: Long? = null): Map<PlanEntity?, Long> {
        // Uses the same optional inclusive window as the label query, and the WHERE filters rows
        // before they are grouped.
        val sql = """
            SELECT 
                f.plan_id AS plan_id,
                p.name AS name,
                p.color AS color,
                SUM(f.duration) AS total_duration 
            FROM focus f
            LEFT JOIN plan p ON p.id = f.plan_id
            ${if (from != null && to != null) "WHERE f.focus_create_time >= $from AND f.focus_create_time <= $to" else ""}
            GROUP BY f.plan_id
        """.trimIndent()

        db.rawQuery(sql, null).use { cursor ->
            val result = mutableMapOf<PlanEntity?, Long>()
            val idIndex = cursor.getColumnIndexOrThrow("plan_id")
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val colorIndex = cursor.getColumnIndexOrThrow("color")
            val durationIndex = cursor.getColumnIndexOrThrow("total_duration")

            while (cursor.moveToNext()) {
                val planId = cursor.getString(idIndex)
                val duration = cursor.getLong(durationIndex)

                // Blank and NULL plan_id groups collapse into the single null entry, summed as in
                // the label method.
                if (planId.isNullOrBlank()) {
                    result[null] = (result[null] ?: 0L) + duration
                } else {
                    val name = cursor.getString(nameIndex) ?: ""
                    val color = if (cursor.isNull(colorIndex)) null else cursor.getLong(colorIndex)

                    result[PlanEntity(id = planId, name = name, color = color)] = duration
                }
            }
            return result
        }
    }

    /**
     * Groups by task_id and reads the task's background_color, which becomes the backgroundColor
     * of the key; sessions without a task land under null.
     */
    fun getFocusTimeByTask(from: Long? = null, to: Long? = null): Map<TaskEntity?, Long> {
        val sql = """
            SELECT 
                f.task_id AS task_id,
                t.name AS name,
                t.background_color AS background_color,
                SUM(f.duration) AS total_duration 
            FROM focus f
            LEFT JOIN task t ON t.id = f.task_id
            ${if (from != null && to != null) "WHERE f.focus_create_time >= $from AND f.focus_create_time <= $to" else ""}
            GROUP BY f.task_id
        """.trimIndent()

        db.rawQuery(sql, null).use { cursor ->
            val result = mutableMapOf<TaskEntity?, Long>()
            val idIndex = cursor.getColumnIndexOrThrow("task_id")
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val colorIndex = cursor.getColumnIndexOrThrow("background_color")
            val durationIndex = cursor.getColumnIndexOrThrow("total_duration")

            while (cursor.moveToNext()) {
                val taskId = cursor.getString(idIndex)
                val duration = cursor.getLong(durationIndex)

                if (taskId.isNullOrBlank()) {
                    result[null] = (result[null] ?: 0L) + duration
                } else {
                    val name = cursor.getString(nameIndex) ?: ""
                    val color = if (cursor.isNull(colorIndex)) null else cursor.getLong(colorIndex)

                    result[TaskEntity(id = taskId, name = name, backgroundColor = color)] = duration
                }
            }
            return result
        }
    }

    /**
     * Sums duration across all focus rows, or only those inside the inclusive window when both
     * bounds are given.
     */
    fun getTotalFocusTime(from: Long? = null, to: Long? = null): Long {
        val sql = """
            SELECT SUM(duration) as total_duration 
            FROM focus
            ${if (from != null && to != null) "WHERE focus_create_time >= $from AND focus_create_time <= $to" else ""}
        """.trimIndent()

        db.rawQuery(sql, null).use { cursor ->
            if (cursor.moveToFirst()) {
                val durationIndex = cursor.getColumnIndexOrThrow("total_duration")
                return cursor.getLong(durationIndex)
            }
            return 0L
        }
    }
}
