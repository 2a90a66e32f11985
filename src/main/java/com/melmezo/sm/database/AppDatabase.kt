/*
 * Reads and writes the app's SQLite file sm.db: onUpgrade migrates the schema one version at a
 * time, and the query methods turn TASK, LABEL and PLAN rows into Task, Tag and Plan objects. Each
 * read method opens a cursor, maps its rows column by column by name, then closes the cursor
 * before returning. updateTask writes a Task back onto its row by id. The companion holds the file
 * name and version that SQLiteOpenHelper compares against the stored version to decide whether
 * onUpgrade runs, plus four fixed Priority values looked up by their id.
 */
package com.melmezo.sm.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import com.melmezo.sm.R
import com.melmezo.sm.model.Plan
import com.melmezo.sm.model.Priority
import com.melmezo.sm.model.Tag
import com.melmezo.sm.model.Task

class AppDatabase(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase?) {
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is lower than DATABASE_VERSION. The
     * blocks are independent ifs, not else-ifs, so one upgrade can run several steps in order; for
     * example, going from 1 to 3 runs both the TASK column additions and the LABEL creation, while
     * going from 2 to 3 runs only the LABEL step. With a null db the safe calls skip every
     * statement.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // The step runs only when the upgrade crosses version 2, so a database already at 2 never
        // gets these ALTERs a second time.
        if (oldVersion < 2 && newVersion >= 2) {
            db?.execSQL("ALTER TABLE TASK ADD COLUMN repeat_date_list TEXT")
            db?.execSQL("ALTER TABLE TASK ADD COLUMN repeat_count INTEGER")
            db?.execSQL("ALTER TABLE TASK ADD COLUMN repeat_end_type INTEGER")
        }
        // A later schema change needs a new block of this same form, added below this one,
        // together with a bump to DATABASE_VERSION.
        if (oldVersion < 3 && newVersion >= 3) {
            //新建表LABEL
            val createLabelSql = """
                CREATE TABLE IF NOT EXISTS LABEL (
                    local_id INTEGER NOT NULL UNIQUE,
                    remote_id TEXT NOT NULL,
                    name TEXT NOT NULL,
                    color INTEGER,
                    icon_code_point TEXT,
                    status INTEGER NOT NULL DEFAULT 0,
                    anchor INTEGER,
                    PRIMARY KEY(local_id)
                )
            """.trimIndent()

            // IF NOT EXISTS lets this statement succeed even when a LABEL table is already
            // present.
            db?.execSQL(createLabelSql)

        }
    }

    /**
     * Looks up one task by its _id, passed as a bound argument rather than joined into the SQL.
     * Only the first matching row is read. If no row matches, the method returns null.
     */
    fun getTask(id: String): Task? {
        val cursor = readableDatabase.rawQuery("SELECT * FROM TASK WHERE _id = ?", arrayOf(id))
        if (cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. For
            // example, a TASK table without the version 2 repeat columns fails here instead of
            // silently returning a default.
            val _id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
            val planId = cursor.getString(cursor.getColumnIndexOrThrow("plan_id"))
            val parentTaskId = cursor.getString(cursor.getColumnIndexOrThrow("parent_task_id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            val startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"))
            val endTime = cursor.getLong(cursor.getColumnIndexOrThrow("end_time"))
            val tagId = cursor.getInt(cursor.getColumnIndexOrThrow("tag_id"))
            val priorityId = cursor.getInt(cursor.getColumnIndexOrThrow("priority_id"))
            val repeatId = cursor.getString(cursor.getColumnIndexOrThrow("repeat_id"))
            val repeatUnit = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_unit"))
            val repeatValueNum = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_value_num"))
            val repeatDateList = cursor.getString(cursor.getColumnIndexOrThrow("repeat_date_list"))
            val repeatEndTime = cursor.getLong(cursor.getColumnIndexOrThrow("repeat_end_time"))
            val repeatCount = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_count"))
            val repeatEndType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_end_type"))
            val remindId = cursor.getInt(cursor.getColumnIndexOrThrow("remind_id"))
            val completionStatus = cursor.getInt(cursor.getColumnIndexOrThrow("completion_status"))
            val completionTime = cursor.getLong(cursor.getColumnIndexOrThrow("completion_time"))
            val notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"))
            val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
            val anchor = cursor.getInt(cursor.getColumnIndexOrThrow("anchor"))

            val task = Task(
                id = _id,
                planId = planId,
                parentTaskId = parentTaskId,
                name = name,
                startTime = startTime,
                endTime = endTime,
                tagId = tagId,
                priorityId = priorityId,
                repeatId = repeatId,
                repeatUnit = repeatUnit,
                repeatValueNum = repeatValueNum,
                repeatDateList = repeatDateList,
                repeatEndTime = repeatEndTime,
                repeatCount = repeatCount,
                repeatEndType = repeatEndType,
                remindId = remindId,
                completionStatus = completionStatus,
                completionTime = completionTime,
                notes = notes,
                status = status,
                anchor = anchor
            )
            // The cursor is closed on both branches before returning, so neither the found nor the
            // not-found path leaves it open.
            cursor.close()
            return task
        } else {
            cursor.close()
            return null
        }
    }

    /**
     * Builds a WHERE clause step by step from whichever filters are set. Each added "?" gets its
     * value appended to selectionArgs in the same order, so the two must stay in step whenever a
     * condition is added or reordered.
     */
    fun getTasks(
        planId: String? = null,
        tagId: Int? = null,
        startTime: Long? = null,
        endTime: Long? = null,
        priorityId: Int? = null
    ): List<Task> {
        val db = readableDatabase

        val columns = arrayOf(
            "_id", "plan_id", "parent_task_id", "name", "start_time", "end_time", "tag_id",
            "priority_id", "repeat_id", "repeat_unit", "repeat_value_num", "repeat_date_list",
            "repeat_end_time", "repeat_count", "repeat_end_type", "remind_id",
            "completion_status", "completion_time", "notes", "status", "anchor"
        )

        // Rows with completion_status -1 are excluded whatever filters are passed; the -1 goes in
        // as a bound string argument.
        var selection = "completion_status != ?"
        val selectionArgs = mutableListOf("-1")

        // The time filter applies only when both bounds are above zero. It keeps tasks whose span
        // overlaps the window. For example, with a window of 100 to 200, a task spanning 50 to 150
        // passes (150 >= 100 and 50 <= 200), while one spanning 250 to 300 fails (250 > 200). If
        // only one bound is given, no time condition is added.
        if ((startTime ?: 0L) > 0 && (endTime ?: 0L) > 0) {
            selection += " AND end_time >= ? AND start_time <= ?"
            selectionArgs.add(startTime.toString())
            selectionArgs.add(endTime.toString())
        }

        // A null or empty planId adds no plan condition. The !! is safe only because isEmpty has
        // already ruled out null.
        if (!TextUtils.isEmpty(planId)) {
            selection += " AND plan_id = ?"
            selectionArgs.add(planId!!)
        }

        // A tagId of -1 or lower, like null, means no tag filter.
        if (tagId != null && tagId > -1) {
            selection += " AND tag_id = ?"
            selectionArgs.add(tagId.toString())
        }

        // A priorityId of -1 selects rows whose priority_id is NULL. Because that condition has no
        // placeholder, nothing is added to selectionArgs.
        if (priorityId != null) {
            if (priorityId == -1)
                selection += " AND priority_id IS NULL"
            else {
                selection += " AND priority_id = ?"
                selectionArgs.add(priorityId.toString())
            }
        }

        // Results come back newest end_time first.
        val cursor = db.query(
            "TASK", columns,
            selection, selectionArgs.toTypedArray(),
            null, null, "end_time DESC"
        )

        val tasks = mutableListOf<Task>()
        while (cursor.moveToNext()) {
            val id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
            val planId = cursor.getString(cursor.getColumnIndexOrThrow("plan_id"))
            val parentTaskId = cursor.getString(cursor.getColumnIndexOrThrow("parent_task_id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            val startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time"))
            val endTime = cursor.getLong(cursor.getColumnIndexOrThrow("end_time"))
            val tagId = cursor.getInt(cursor.getColumnIndexOrThrow("tag_id"))
            val priorityId = cursor.getInt(cursor.getColumnIndexOrThrow("priority_id"))
            val repeatId = cursor.getString(cursor.getColumnIndexOrThrow("repeat_id"))
            val repeatUnit = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_unit"))
            val repeatValueNum = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_value_num"))
            val repeatDateList = cursor.getString(cursor.getColumnIndexOrThrow("repeat_date_list"))
            val repeatEndTime = cursor.getLong(cursor.getColumnIndexOrThrow("repeat_end_time"))
            val repeatCount = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_count"))
            val repeatEndType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_end_type"))
            val remindId = cursor.getInt(cursor.getColumnIndexOrThrow("remind_id"))
            val completionStatus = cursor.getInt(cursor.getColumnIndexOrThrow("completion_status"))
            val completionTime = cursor.getLong(cursor.getColumnIndexOrThrow("completion_time"))
            val notes = cursor.getString(cursor.getColumnIndexOrThrow("notes"))
            val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
            val anchor = cursor.getInt(cursor.getColumnIndexOrThrow("anchor"))

            // Unlike getTask, the Task here is built with positional arguments, so this list
            // depends on the exact order of Task's constructor parameters.
            val task =
                Task(
                    id,
                    planId,
                    parentTaskId,
                    name,
                    startTime,
                    endTime,
                    tagId,
                    priorityId,
                    repeatId,
                    repeatUnit,
                    repeatValueNum,
                    repeatDateList,
                    repeatEndTime,
                    repeatCount,
                    repeatEndType,
                    remindId,
                    completionStatus,
                    completionTime,
                    notes,
                    status,
                    anchor
                )
            tasks.add(task)
        }

        cursor.close()
        return tasks
    }

    /**
     * A null task is a no-op. Every column except _id is overwritten from the Task, so fields the
     * caller left unchanged are written back as they are. If no row has that id, nothing is
     * inserted, and the affected-row count returned by update is ignored.
     */
    fun updateTask(task: Task?) {
        if (task == null) return

        val db = this.writableDatabase

        val values = ContentValues().apply {
            put("plan_id", task.planId)
            put("parent_task_id", task.parentTaskId)
            put("name", task.name)
            put("start_time", task.startTime)
            put("end_time", task.endTime)
            put("tag_id", task.tagId)
            put("priority_id", task.priorityId)
            put("repeat_id", task.repeatId)
            put("repeat_unit", task.repeatUnit)
            put("repeat_value_num", task.repeatValueNum)
            put("repeat_date_list", task.repeatDateList)
            put("repeat_end_time", task.repeatEndTime)
            put("repeat_count", task.repeatCount)
            put("repeat_end_type", task.repeatEndType)
            put("remind_id", task.remindId)
            put("completion_status", task.completionStatus)
            put("completion_time", task.completionTime)
            put("notes", task.notes)
            put("status", task.status)
            put("anchor", task.anchor)
        }

        // The id is the only match key and is bound as an argument.
        db.update("TASK", values, "_id = ?", arrayOf(task.id))
    }

    /**
     * Returns every LABEL row, with no filter on status and no ORDER BY, so the order is whatever
     * SQLite yields.
     */
    fun getTags(): List<Tag> {
        val db = this.readableDatabase

        val columns = arrayOf(
            "local_id", "remote_id", "name", "color", "icon_code_point", "status", "anchor"
        )

        val tags = mutableListOf<Tag>()

        val cursor = db.query("LABEL", columns, null, null, null, null, null)

        while (cursor.moveToNext()) {
            // local_id is the LABEL primary key, so each Tag here has a distinct localId.
            val localId = cursor.getInt(cursor.getColumnIndexOrThrow("local_id"))
            val remoteId = cursor.getString(cursor.getColumnIndexOrThrow("remote_id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            val color = cursor.getInt(cursor.getColumnIndexOrThrow("color"))
            val iconCodePoint = cursor.getString(cursor.getColumnIndexOrThrow("icon_code_point"))
            val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
            val anchor = cursor.getInt(cursor.getColumnIndexOrThrow("anchor"))

            val tag = Tag(
                localId = localId,
                remoteId = remoteId,
                name = name,
                color = color,
                iconCodePoint = iconCodePoint,
                status = status,
                anchor = anchor
            )

            tags.add(tag)
        }

        cursor.close()
        return tags
    }

    /**
     * Returns every PLAN row, mapping only the four columns listed, with no filter and no
     * ordering.
     */
    fun getPlans(): List<Plan> {
        val db = this.readableDatabase

        val columns = arrayOf("_id", "name", "status", "anchor")
        val plans = mutableListOf<Plan>()

        val cursor = db.query("PLAN", columns, null, null, null, null, null)

        while (cursor.moveToNext()) {
            val id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
            val anchor = cursor.getInt(cursor.getColumnIndexOrThrow("anchor"))

            val plan = Plan(
                id = id,
                name = name,
                status = status,
                anchor = anchor
            )

            plans.add(plan)
        }

        cursor.close()
        return plans
    }

    companion object {
        const val DATABASE_NAME = "sm.db"
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new versions
         * on an existing database.
         */
        const val DATABASE_VERSION = 3


        /**
         * The color fields hold R.color resource ids, not ARGB values, so they must be resolved
         * through Resources before use.
         */
        val importantUrgent = Priority(
            id = 1,
            name = "!!!",
            color = R.color.color_F44336
        )

        val importantNotUrgent = Priority(
            id = 2,
            name = "!!",
            color = R.color.color_FF9800
        )

        val notImportantUrgent = Priority(
            id = 3,
            name = "!",
            color = R.color.color_00BCD4
        )

        val notImportantNotUrgent = Priority(
            id = 4,
            name = "",
            color = R.color.white_87
        )

        /**
         * Builds a new map on each call, keyed by Priority id 1 to 4, with mapOf keeping that
         * insertion order. Any id outside 1 to 4 looks up as null.
         */
        fun getPriorityList() = mapOf(
            importantUrgent.id to importantUrgent,
            importantNotUrgent.id to importantNotUrgent,
            notImportantUrgent.id to notImportantUrgent,
            notImportantNotUrgent.id to notImportantNotUrgent

        )
    }
}
