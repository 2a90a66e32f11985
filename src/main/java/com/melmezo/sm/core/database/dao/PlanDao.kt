/*
 * Lists plans with the focus time recorded against them, highest total first, using the same query
 * shape as the label totals: plan LEFT JOIN focus on plan_id, an optional inclusive window bound
 * through ? arguments, and HAVING total_duration > 0 to drop plans without time. The returned map
 * keeps the ORDER BY order.
 */
package com.melmezo.sm.core.database.dao

import com.melmezo.sm.core.database.model.PlanEntity

import net.zetetic.database.sqlcipher.SQLiteDatabase

class PlanDao(private val db: SQLiteDatabase) {

    fun getPlanTotalFocusTime(from: Long? = null, to: Long? = null): Map<PlanEntity, Long> {
        val whereClauses = mutableListOf<String>()
        val queryArgs = mutableListOf<String>()

        // The window only applies when both bounds are present; a WHERE on focus columns also
        // excludes plans that have no sessions, which HAVING would drop anyway.
        if (from != null && to != null) {
            whereClauses.add("f.focus_create_time >= ? AND f.focus_create_time <= ?")
            queryArgs.add(from.toString())
            queryArgs.add(to.toString())
        }

        val sql = """
            SELECT 
                p.id,
                p.name, 
                p.color,
                COALESCE(SUM(CASE WHEN f.duration IS NULL THEN 0 ELSE f.duration END), 0) as total_duration 
            FROM plan p
            LEFT JOIN focus f ON p.id = f.plan_id
            ${if (whereClauses.isNotEmpty()) "WHERE " + whereClauses.joinToString(" AND ") else ""}
            GROUP BY p.id
            HAVING total_duration > 0
            ORDER BY total_duration DESC
        """.trimIndent()

        return db.rawQuery(sql, queryArgs.toTypedArray()).use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow("id")
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val colorIndex = cursor.getColumnIndexOrThrow("color")
            val durationIndex = cursor.getColumnIndexOrThrow("total_duration")

            buildMap {
                while (cursor.moveToNext()) {
                    val id = cursor.getString(idIndex)
                    val name = cursor.getString(nameIndex)
                    val color = if (cursor.isNull(colorIndex)) null else cursor.getLong(colorIndex)
                    val duration = cursor.getLong(durationIndex)

                    // Builds the key positionally from the row's id, color and name, with the
                    // other arguments null, so the order has to match PlanEntity's constructor.
                    put(
                        PlanEntity(id, null, null, color, null, name, null),
                        duration
                    )
                }
            }
        }
    }

}
