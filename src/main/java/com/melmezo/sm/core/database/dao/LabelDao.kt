/*
 * Lists labels with the focus time recorded against them, largest total first. Unlike the grouping
 * in FocusDao, it starts from the label table, binds the window bounds as ? arguments, and keeps
 * only labels whose total is above zero, so focus sessions without a label are not counted and no
 * null key appears.
 */
package com.melmezo.sm.core.database.dao

import com.melmezo.sm.core.database.model.LabelEntity

import net.zetetic.database.sqlcipher.SQLiteDatabase

class LabelDao(private val db: SQLiteDatabase) {
    fun getLabelTotalFocusTime(from: Long? = null, to: Long? = null): Map<LabelEntity, Long> {
        val whereClauses = mutableListOf<String>()
        val queryArgs = mutableListOf<String>()

        if (from != null && to != null) {
            whereClauses.add("f.focus_create_time >= ? AND f.focus_create_time <= ?")
            queryArgs.add(from.toString())
            queryArgs.add(to.toString())
        }

        // CASE and COALESCE turn missing durations into 0: a label with sessions 100, NULL and 50
        // totals 150, while a label with no sessions totals 0 and is dropped by HAVING.
        val sql = """
            SELECT 
                l.id,
                l.name, 
                l.color,
                COALESCE(SUM(CASE WHEN f.duration IS NULL THEN 0 ELSE f.duration END), 0) as total_duration 
            FROM label l
            LEFT JOIN focus f ON l.id = f.tag_id
            ${if (whereClauses.isNotEmpty()) "WHERE " + whereClauses.joinToString(" AND ") else ""}
            GROUP BY l.id
            HAVING total_duration > 0
            ORDER BY total_duration DESC
        """.trimIndent()

        return db.rawQuery(sql, queryArgs.toTypedArray()).use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow("id")
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val colorIndex = cursor.getColumnIndexOrThrow("color")
            val durationIndex = cursor.getColumnIndexOrThrow("total_duration")

            // buildMap keeps insertion order, so iterating the map follows the descending totals
            // from ORDER BY.
            buildMap {
                while (cursor.moveToNext()) {
                    val id = cursor.getString(idIndex)
                    val name = cursor.getString(nameIndex)
                    val color = if (cursor.isNull(colorIndex)) null else cursor.getLong(colorIndex)
                    val duration = cursor.getLong(durationIndex)

                    put(
                        LabelEntity(
                            id = id,
                            name = name,
                            color = color
                        ), duration
                    )
                }
            }
        }
    }
}
