/*
 * Reads and writes rows of the task table in a SQLCipher database. Each query builds its SQL text,
 * walks the cursor and turns each row into a TaskEntity, rebuilding the nested RepeatEntity from
 * the flat repeat_* columns; the custom repeat rule and the exception dates are stored as Gson
 * JSON text. insertTask and insertSubTasks do the reverse and flatten an entity into
 * ContentValues, skipping optional numbers that are zero or less. The top-level queries exclude
 * rows that have a parent_id and rows whose status is -1. They sort open rows (completion_status
 * 0, set by openTask) ahead of completed ones (-1, set by completeTask).
 */
package com.melmezo.sm.core.database.dao

import android.content.ContentValues
import android.database.DatabaseUtils

import com.melmezo.sm.core.database.model.CustomRepeat
import com.melmezo.sm.core.database.model.LabelEntity
import com.melmezo.sm.core.database.model.PlanEntity
import com.melmezo.sm.core.database.model.RepeatEntity
import com.melmezo.sm.core.database.model.TaskEntity
import com.melmezo.sm.glance.model.LabelFilter
import com.melmezo.sm.glance.model.PlanFilter
import com.melmezo.sm.glance.model.TaskFilter
import com.melmezo.sm.glance.model.TaskSort
import com.melmezo.sm.glance.model.TaskSortType

import com.google.gson.Gson

import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * Holds only the database handle it is given, so each method runs its own query or write with no
 * state shared between calls; a new Gson instance is created at every use.
 */
class TaskDao(private val db: SQLiteDatabase) {

    /**
     * Looks up one task by id with its label and plan joined in full, and returns null when no row
     * has that id. Because both joins are LEFT JOINs, a task whose tag_id or plan_id matches no
     * row still comes back, with label or plan set to null.
     */
    fun getTask(taskId: String): TaskEntity? {
        // The use block closes the cursor on both exits, the return of the built task and the
        // return of null.
        db.rawQuery(
            """
    SELECT 
        t.*,
        l.id as label_id,
        l.name as label_name,
        l.color as label_color,
        p.id as plan_id,
        p.name as plan_name,
        p.color as plan_color,
        p.icon_emoji as plan_icon_emoji,
        p.is_folder as plan_is_folder,
        p.folder_id as plan_folder_id,
        p.archived as plan_archived
    FROM task t
    LEFT JOIN label l ON t.tag_id = l.id
    LEFT JOIN plan p ON t.plan_id = p.id
WHERE t.id = ?
""".trimIndent()
            , arrayOf(taskId)
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                // 解析标签信息
                val labelIdIndex = cursor.getColumnIndex("label_id")
                val labelNameIndex = cursor.getColumnIndex("label_name")
                val labelColorIndex = cursor.getColumnIndex("label_color")

                // getColumnIndex returns -1 for an absent column, so a label is built only when
                // all three aliased columns exist and the joined label id is non-null. That
                // happens only when the LEFT JOIN found a label row; a tag_id that points at no
                // label row gives label = null even though tag_id is set.
                val label = if (labelIdIndex >= 0 && labelNameIndex >= 0 && labelColorIndex >= 0 &&
                    !cursor.isNull(labelIdIndex)
                ) {
                    LabelEntity(
                        id = cursor.getString(labelIdIndex),
                        name = cursor.getString(labelNameIndex),
                        color = cursor.getLong(labelColorIndex)
                    )
                } else null

                // 解析清单信息
                val planIdIndex = cursor.getColumnIndex("plan_id")
                val planNameIndex = cursor.getColumnIndex("plan_name")
                val planColorIndex = cursor.getColumnIndex("plan_color")
                val planIconIndex = cursor.getColumnIndex("plan_icon_emoji")
                val planIsFolderIndex = cursor.getColumnIndex("plan_is_folder")
                val planFolderIdIndex = cursor.getColumnIndex("plan_folder_id")
                val planArchivedIndex = cursor.getColumnIndex("plan_archived")

                // All seven plan columns must be present and the joined plan id must be non-null.
                // is_folder and archived are stored as integers and only the value 1 maps to true,
                // so 0, 2 or any other number reads as false.
                val plan = if (planIdIndex >= 0 && planNameIndex >= 0 && planColorIndex >= 0 &&
                    planIconIndex >= 0 && planIsFolderIndex >= 0 && planFolderIdIndex >= 0 && planArchivedIndex >= 0 &&
                    !cursor.isNull(planIdIndex)
                ) {
                    PlanEntity(
                        id = cursor.getString(planIdIndex),
                        name = cursor.getString(planNameIndex),
                        color = cursor.getLong(planColorIndex),
                        iconEmoji = cursor.getString(planIconIndex),
                        isFolder = cursor.getInt(planIsFolderIndex) == 1,
                        folderId = cursor.getString(planFolderIdIndex),
                        archived = cursor.getInt(planArchivedIndex) == 1
                    )
                } else null

                // 解析重复信息
                val repeatId = cursor.getString(cursor.getColumnIndexOrThrow("repeat_id"))
                // The repeat columns are read with getColumnIndexOrThrow whether or not the task
                // repeats, so a table missing any of them makes this throw
                // IllegalArgumentException. Their values are used only if repeat_id turns out to
                // be non-null below.
                val repeatType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_type"))
                val frequency = cursor.getInt(cursor.getColumnIndexOrThrow("frequency"))
                val repeatDateListStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_date_list"))
                val repeatEndTime = cursor.getLong(cursor.getColumnIndexOrThrow("repeat_end_time"))
                val repeatCount = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_count"))
                val repeatEndType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_end_type"))
                val repeatExceptionDatesStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_exception_dates"))

                // repeat_date_list holds the CustomRepeat that insertTask serialized. Gson returns
                // null for a null string, and malformed JSON is caught, printed and also turned
                // into null, so a bad value never stops the task from loading.
                val customRepeat = try {
                    Gson().fromJson(
                        repeatDateListStr,
                        CustomRepeat::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // With no type token, Gson reads a JSON array as a list whose numbers are Doubles,
                // so entries that are not numbers are dropped and each number is truncated to
                // Long. For example, [1700000000000,"x"] becomes a list holding the single value
                // 1700000000000.
                val repeatExceptionDates: List<Long>? = try {
                    Gson().fromJson(
                        repeatExceptionDatesStr,
                        List::class.java
                    )?.filterIsInstance<Number>()
                        ?.map { it.toLong() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // A RepeatEntity exists only when repeat_id is non-null. completeTask sets
                // repeat_id to NULL, so a completed task comes back with repeat = null.
                val repeat = if (repeatId != null) {
                    RepeatEntity(
                        id = repeatId,
                        repeatType = repeatType,
                        frequency = frequency,
                        customRepeat = customRepeat,
                        repeatEndTime = repeatEndTime,
                        repeatCount = repeatCount,
                        repeatEndType = repeatEndType,
                        repeatExceptionDates = repeatExceptionDates
                    )
                } else null

                // The task's own fields come from the t.* part of the joined row, while label and
                // plan were built from the aliased join columns above.
                return TaskEntity(
                    id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    priorityId = cursor.getInt(cursor.getColumnIndexOrThrow("priority_id")),
                    startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                    endTime = cursor.getLong(cursor.getColumnIndexOrThrow("end_time")),
                    completionStatus = cursor.getInt(cursor.getColumnIndexOrThrow("completion_status")),
                    status = cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                    backgroundColor = cursor.getLong(cursor.getColumnIndexOrThrow("background_color")),
                    label = label,
                    plan = plan,
                    repeat = repeat
                )
            }
            // Reached only when moveToFirst finds no row for the id.
            return null
        }
    }

    /**
     * Writes one task as a new row and reports whether it was stored. Optional numbers that are
     * null, zero or negative are left out, so those columns get whatever default the table
     * defines. For example, priorityId 0 or startTime -5 are not written, while priorityId 3 is.
     */
    fun insertTask(task: TaskEntity): Boolean {
        val values = ContentValues().apply {
            put("id", task.id)
            put("name", task.name)
            // The elvis operator treats a null priorityId as 0, so only a positive priority is
            // stored.
            if ((task.priorityId ?: 0) > 0) {
                put("priority_id", task.priorityId)
            }
            // Start and end times of 0 or less count as unset and are not written.
            if ((task.startTime ?: 0L) > 0) {
                put("start_time", task.startTime)
            }
            if ((task.endTime ?: 0L) > 0) {
                put("end_time", task.endTime)
            }
            // completion_status and status are always written; the readers exclude status -1 and
            // sort on completion_status.
            put("completion_status", task.completionStatus)
            put("status", task.status)
            // A background colour of exactly 0 is treated like no colour and is not written.
            if (task.backgroundColor != null && task.backgroundColor != 0L) {
                put("background_color", task.backgroundColor)
            }
            // Only the ids of the label and plan are stored, in tag_id and plan_id. getTask and
            // getTaskListByTimeRange join the names and colours back from the label and plan
            // tables.
            task.label?.let { put("tag_id", it.id) }
            task.plan?.let { put("plan_id", it.id) }
            // The repeat rule is flattened into repeat_* columns on the task row itself. When
            // task.repeat is null none of them is written, so repeat_id is not set here.
            task.repeat?.let { repeat ->
                put("repeat_id", repeat.id)
                put("repeat_type", repeat.repeatType)
                put("frequency", repeat.frequency)
                // End time and count follow the same positive-only rule as the task fields.
                // repeat_end_type is always written because getTaskListByTimeRange tests its value
                // directly.
                if ((repeat.repeatEndTime ?: 0L) > 0) {
                    put("repeat_end_time", repeat.repeatEndTime)
                }
                if ((repeat.repeatCount ?: 0) > 0) {
                    put("repeat_count", repeat.repeatCount)
                }
                put("repeat_end_type", repeat.repeatEndType)
                // The custom rule and the exception dates are stored as JSON text, the form the
                // readers parse back with Gson.
                repeat.customRepeat?.let { customRepeat ->
                    put("repeat_date_list", Gson().toJson(customRepeat))
                }
                repeat.repeatExceptionDates?.let { exceptionDates ->
                    put("repeat_exception_dates", Gson().toJson(exceptionDates))
                }
            }
        }
        // SQLiteDatabase.insert returns -1 when the row is not inserted. A thrown exception is
        // printed and also reported as false, so callers see one boolean for both kinds of
        // failure.
        return try {
            val result = db.insert("task", null, values)
            result != -1L
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Counts top-level tasks with a status other than -1, using the same filter, completion and
     * time-window conditions as getTaskList. It has no LIMIT, so the count can exceed the 100 rows
     * that getTaskList returns at most.
     */
    fun count(
        filter: TaskFilter?,
        startTime: Long?,
        endTime: Long?,
        completed: Int? = null
    ): Int {
        // The filter checks run in the order label, plan, inbox; a null filter, or one for which
        // all three return false, adds no condition. Label and plan ids are quoted with
        // sqlEscapeString, while completed, startTime and endTime are numbers written straight
        // into the SQL text. The time window applies only when both bounds are non-null.
        val sql = """
            SELECT COUNT(*) FROM task 
            WHERE parent_id IS NULL 
            AND status != -1
            ${
                if (filter?.isLabel() == true) {
                    val labelFilter = filter as LabelFilter
                    "AND tag_id = ${DatabaseUtils.sqlEscapeString(labelFilter.label.id)}"
                } else if (filter?.isPlan() == true) {
                    val planFilter = filter as PlanFilter
                    "AND plan_id = ${DatabaseUtils.sqlEscapeString(planFilter.plan.id)}"
                } else if (filter?.isInbox() == true) {
                    "AND plan_id IS NULL"
                } else {
                    ""
                }
            }
            ${if (completed != null) "AND completion_status = $completed" else ""}
            ${
                if (startTime != null && endTime != null) {
                    """AND (
                    /* 有开始时间无截止时间，开始时间在时间范围内 */
                    (start_time >= $startTime AND start_time <= $endTime AND end_time IS NULL)
                    /* 无开始时间有截止时间，截止时间在时间范围内 */
                    OR (start_time IS NULL AND end_time >= $startTime AND end_time <= $endTime)
                    /* 有开始时间有截止时间，时间段有交集 */
                    OR (start_time IS NOT NULL AND end_time IS NOT NULL 
                        AND start_time <= $endTime AND end_time >= $startTime)
                )"""
                } else {
                    ""
                }
            }
        """.trimIndent()
        // No bind arguments are passed because every value is already part of the SQL text.
        val cursor = db.rawQuery(sql, null)
        var count = 0
        // COUNT(*) yields one row, and the default of 0 applies only if moveToFirst fails.
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0)
        }
        cursor.close()
        return count
    }

    /**
     * Returns up to 100 top-level tasks of one priority, with the same filter, completion,
     * time-window and sort handling as getTaskList. label and plan come back holding only their
     * ids, with no joined names or colours.
     */
    fun getTaskListByPriority(
        priority: Int,
        filter: TaskFilter?,
        sort: TaskSort? = null,
        startTime: Long? = null,
        endTime: Long? = null,
        completed: Int? = null
    ): List<TaskEntity> {
        val tasks = mutableListOf<TaskEntity>()
        // 特殊处理无优先级（priority=4）：同时查询 NULL 和 4 的值
        val priorityCondition =
            if (priority == 4) "\n                       WHERE (priority_id IS NULL OR priority_id = ?)\n                    "
            else "\n                       WHERE priority_id = ?\n                    "

        // priorityCondition supplies the WHERE keyword, so every later condition starts with AND;
        // for priority 4 rows whose priority_id is NULL are also matched. ORDER BY first uses
        // completion_status DESC, which puts 0 (open) before -1 (completed), and then the chosen
        // column. orderBy 0 means ASC and any other value means DESC, and a null sort falls back
        // to end_time ASC.
        val sql = """
            SELECT * FROM task 
            $priorityCondition
            AND parent_id IS NULL 
            AND status != -1
            ${
                if (filter?.isLabel() == true) {
                    val labelFilter = filter as LabelFilter
                    "AND tag_id = ${DatabaseUtils.sqlEscapeString(labelFilter.label.id)}"
                } else if (filter?.isPlan() == true) {
                    val planFilter = filter as PlanFilter
                    "AND plan_id = ${DatabaseUtils.sqlEscapeString(planFilter.plan.id)}"
                } else if (filter?.isInbox() == true) {
                    "AND plan_id IS NULL"
                } else {
                    ""
                }
            }
            ${if (completed != null) "AND completion_status = $completed" else ""}
            ${
            if (startTime != null && endTime != null) {
                """AND (
                    /* 有开始时间无截止时间，开始时间在时间范围内 */
                    (start_time >= $startTime AND start_time <= $endTime AND end_time IS NULL)
                    /* 无开始时间有截止时间，截止时间在时间范围内 */
                    OR (start_time IS NULL AND end_time >= $startTime AND end_time <= $endTime)
                    /* 有开始时间有截止时间，时间段有交集 */
                    OR (start_time IS NOT NULL AND end_time IS NOT NULL 
                        AND start_time <= $endTime AND end_time >= $startTime)
                )"""
            } else {
                ""
            }
        }
            ORDER BY completion_status DESC,
            ${
            when (sort?.type) {
                TaskSortType.START_TIME -> "start_time ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.DUE_TIME -> "end_time ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.TASK_NAME -> "name ${if (sort.orderBy == 0) "ASC" else "DESC"}"

                TaskSortType.PLAN -> "plan_id ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.LABEL -> "tag_id ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.PRIORITY -> "priority_id ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                null -> "end_time ASC"
            }
        }
            LIMIT 100
        """.trimIndent()

        // The single ? placeholder in priorityCondition receives the priority as a string; every
        // other value is already written into the SQL text.
        val cursor = db.rawQuery(sql, arrayOf(priority.toString()))

        // moveToNext starts before the first row, so an empty result leaves the loop at once and
        // the method returns an empty list.
        while (cursor.moveToNext()) {
            // With SELECT * the label and plan are known only by their stored ids, and an empty or
            // NULL id gives null instead of an entity.
            val tagId = cursor.getString(cursor.getColumnIndexOrThrow("tag_id"))
            val planId = cursor.getString(cursor.getColumnIndexOrThrow("plan_id"))

            // 解析重复信息
            val repeatId = cursor.getString(cursor.getColumnIndexOrThrow("repeat_id"))
            // The repeat columns are parsed the same way as in getTask: unreadable JSON becomes
            // null, and a repeat is built only when repeat_id is non-null.
            val repeatType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_type"))
            val frequency = cursor.getInt(cursor.getColumnIndexOrThrow("frequency"))
            val repeatDateListStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_date_list"))
            val repeatEndTime = cursor.getLong(cursor.getColumnIndexOrThrow("repeat_end_time"))
            val repeatCount = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_count"))
            val repeatEndType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_end_type"))
            val repeatExceptionDatesStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_exception_dates"))

            val customRepeat = try {
                Gson().fromJson(
                    repeatDateListStr,
                    CustomRepeat::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val repeatExceptionDates: List<Long>? = try {
                Gson().fromJson(
                    repeatExceptionDatesStr,
                    List::class.java
                )?.filterIsInstance<Number>()?.map { it.toLong() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val repeat = if (repeatId != null) {
                RepeatEntity(
                    id = repeatId,
                    repeatType = repeatType,
                    frequency = frequency,
                    customRepeat = customRepeat,
                    repeatEndTime = repeatEndTime,
                    repeatCount = repeatCount,
                    repeatEndType = repeatEndType,
                    repeatExceptionDates = repeatExceptionDates
                )
            } else null

            // background_color is read with getLong without a NULL check; getTaskListByTimeRange
            // instead maps NULL to a null backgroundColor.
            val task = TaskEntity(
                id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                priorityId = cursor.getInt(cursor.getColumnIndexOrThrow("priority_id")),
                startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                endTime = cursor.getLong(cursor.getColumnIndexOrThrow("end_time")),
                completionStatus = cursor.getInt(cursor.getColumnIndexOrThrow("completion_status")),
                status = cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                backgroundColor = cursor.getLong(cursor.getColumnIndexOrThrow("background_color")),
                label = if (!tagId.isNullOrEmpty()) LabelEntity(id = tagId) else null,
                plan = if (!planId.isNullOrEmpty()) PlanEntity(id = planId) else null,
                repeat = repeat
            )
            tasks.add(task)
        }
        // The cursor is closed only after the whole loop has run.
        cursor.close()
        return tasks
    }

    /**
     * Returns every direct child of the given task, with no LIMIT, skipping rows whose status is
     * -1. Rows are ordered with open tasks before completed ones and then by end_time ascending.
     * As in getTaskList, label and plan carry only their ids.
     */
    fun getChildrenTasks(parentId: String): MutableList<TaskEntity> {
        val tasks = mutableListOf<TaskEntity>()
        val sql = """
SELECT * FROM task
WHERE parent_id = ?
AND status != -1
ORDER BY completion_status DESC, end_time ASC
        """.trimIndent()
        // parentId is passed as a bind argument instead of being written into the SQL text.
        val cursor = db.rawQuery(sql, arrayOf(parentId))
        while (cursor.moveToNext()) {
            val tagId = cursor.getString(cursor.getColumnIndexOrThrow("tag_id"))
            val planId = cursor.getString(cursor.getColumnIndexOrThrow("plan_id"))

            // 解析重复信息
            val repeatId = cursor.getString(cursor.getColumnIndexOrThrow("repeat_id"))
            val repeatType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_type"))
            val frequency = cursor.getInt(cursor.getColumnIndexOrThrow("frequency"))
            val repeatDateListStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_date_list"))
            val repeatEndTime = cursor.getLong(cursor.getColumnIndexOrThrow("repeat_end_time"))
            val repeatCount = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_count"))
            val repeatEndType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_end_type"))
            val repeatExceptionDatesStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_exception_dates"))

            val customRepeat = try {
                Gson().fromJson(
                    repeatDateListStr,
                    CustomRepeat::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val repeatExceptionDates: List<Long>? = try {
                Gson().fromJson(
                    repeatExceptionDatesStr,
                    List::class.java
                )?.filterIsInstance<Number>()?.map { it.toLong() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val repeat = if (repeatId != null) {
                RepeatEntity(
                    id = repeatId,
                    repeatType = repeatType,
                    frequency = frequency,
                    customRepeat = customRepeat,
                    repeatEndTime = repeatEndTime,
                    repeatCount = repeatCount,
                    repeatEndType = repeatEndType,
                    repeatExceptionDates = repeatExceptionDates
                )
            } else null
            // insertSubTasks writes no repeat columns, so for children it created, repeat depends
            // only on what the table holds for repeat_id.
            tasks.add(
                TaskEntity(
                    id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    priorityId = cursor.getInt(cursor.getColumnIndexOrThrow("priority_id")),
                    startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                    endTime = cursor.getLong(cursor.getColumnIndexOrThrow("end_time")),
                    completionStatus = cursor.getInt(cursor.getColumnIndexOrThrow("completion_status")),
                    status = cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                    backgroundColor = cursor.getLong(cursor.getColumnIndexOrThrow("background_color")),
                    label = if (!tagId.isNullOrEmpty()) LabelEntity(id = tagId) else null,
                    plan = if (!planId.isNullOrEmpty()) PlanEntity(id = planId) else null,
                    repeat = repeat
                )
            )
        }
        cursor.close()
        return tasks
    }

    /**
     * Returns up to 200 top-level tasks that either fall in the time window or are open repeating
     * tasks, with label and plan fully joined as in getTask. No label, plan or inbox filter is
     * applied. The window bounds are divided by 1000 before binding, while getTaskList and count
     * write startTime and endTime into the SQL unchanged.
     */
    fun getTaskListByTimeRange(
        completed: Int? = null,
        startTime: Long,
        endTime: Long,
        sort: TaskSort?
    ): List<TaskEntity> {
        val tasks = mutableListOf<TaskEntity>()
        // The window has three cases; for the range 100..200, start 150 with no end matches, no
        // start with end 250 does not, 50..120 overlaps and matches, and 210..300 does not. The
        // repeat branch is joined with OR, so an open task (completion_status 0) with a repeat_id
        // and an end type of -1, of 1, or of 2 with repeat_count at least 1 is returned whatever
        // its dates. Sorting by LABEL uses the joined label name, l.name.
        val sql = """
            SELECT 
                t.*,
                l.id as label_id,
                l.name as label_name,
                l.color as label_color,
                p.id as plan_id,
                p.name as plan_name,
                p.color as plan_color,
                p.icon_emoji as plan_icon_emoji,
                p.is_folder as plan_is_folder,
                p.folder_id as plan_folder_id,
                p.archived as plan_archived
            FROM task t
            LEFT JOIN label l ON t.tag_id = l.id
            LEFT JOIN plan p ON t.plan_id = p.id
            WHERE t.parent_id IS NULL
            AND t.status != -1
            AND (
                /* 有开始时间无截止时间，开始时间在时间范围内 */
                (t.end_time IS NULL AND t.start_time >= ? AND t.start_time <= ?)
                /* 无开始时间有截止时间，截止时间在时间范围内 */
                OR (t.start_time IS NULL AND t.end_time >= ? AND t.end_time <= ?)
                /* 有开始时间有截止时间，时间段有交集 */
                OR (t.start_time IS NOT NULL AND t.end_time IS NOT NULL
                    AND t.start_time <= ? AND t.end_time >= ?)
                /* 查询重复任务：repeat_id不为空，任务状态为开放，且满足以下条件之一：
                   1. 永不截止 (repeat_end_type = -1)
                   2. 按日期截止且截止时间未到 (repeat_end_type = 1 AND repeat_end_time >= 当前时间)
                   3. 按次数截止且次数大于0 (repeat_end_type = 2 AND repeat_count >= 1) */
                OR (t.repeat_id IS NOT NULL
                AND t.completion_status = 0
                    AND (
                        t.repeat_end_type = -1
                        OR (t.repeat_end_type = 1)
                        OR (t.repeat_end_type = 2 AND t.repeat_count >= 1)
                    )
                )
            )
            ${if (completed != null) "AND completion_status = $completed" else ""}
            ORDER BY t.completion_status DESC,
            ${
            when (sort?.type) {
                TaskSortType.START_TIME -> "t.start_time ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.DUE_TIME -> "t.end_time ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.TASK_NAME -> "t.name ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.PLAN -> "t.plan_id ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.LABEL -> "l.name ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.PRIORITY -> "t.priority_id ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                null -> "t.end_time ASC"
            }
        }
            LIMIT 200
        """.trimIndent()
        // The six ? placeholders are bound in SQL order: start and end for the start-only case,
        // start and end for the end-only case, then end and start for the overlap test start_time
        // <= ? AND end_time >= ?. Integer division drops the last three digits, so 1700000000999
        // is bound as 1700000000.
        val cursor = db.rawQuery(
            sql, arrayOf(
                (startTime / 1000).toString(),
                (endTime / 1000).toString(),
                (startTime / 1000).toString(),
                (endTime / 1000).toString(),
                (endTime / 1000).toString(),
                (startTime / 1000).toString()
            )
        )

        // Each row is read with the same label, plan and repeat parsing as getTask, because this
        // query also selects the aliased join columns.
        while (cursor.moveToNext()) {
            // 解析标签信息
            val labelIdIndex = cursor.getColumnIndex("label_id")
            val labelNameIndex = cursor.getColumnIndex("label_name")
            val labelColorIndex = cursor.getColumnIndex("label_color")
            val label = if (labelIdIndex >= 0 && labelNameIndex >= 0 && labelColorIndex >= 0 &&
                !cursor.isNull(labelIdIndex)
            ) {
                LabelEntity(
                    id = cursor.getString(labelIdIndex),
                    name = cursor.getString(labelNameIndex),
                    color = cursor.getLong(labelColorIndex)
                )
            } else null

            // 解析清单信息
            val planIdIndex = cursor.getColumnIndex("plan_id")
            val planNameIndex = cursor.getColumnIndex("plan_name")
            val planColorIndex = cursor.getColumnIndex("plan_color")
            val planIconIndex = cursor.getColumnIndex("plan_icon_emoji")
            val planIsFolderIndex = cursor.getColumnIndex("plan_is_folder")
            val planFolderIdIndex = cursor.getColumnIndex("plan_folder_id")
            val planArchivedIndex = cursor.getColumnIndex("plan_archived")

            val plan = if (planIdIndex >= 0 && planNameIndex >= 0 && planColorIndex >= 0 &&
                planIconIndex >= 0 && planIsFolderIndex >= 0 && planFolderIdIndex >= 0 && planArchivedIndex >= 0 &&
                !cursor.isNull(planIdIndex)
            ) {
                PlanEntity(
                    id = cursor.getString(planIdIndex),
                    name = cursor.getString(planNameIndex),
                    color = cursor.getLong(planColorIndex),
                    iconEmoji = cursor.getString(planIconIndex),
                    isFolder = cursor.getInt(planIsFolderIndex) == 1,
                    folderId = cursor.getString(planFolderIdIndex),
                    archived = cursor.getInt(planArchivedIndex) == 1
                )
            } else null

            // 解析重复信息
            val repeatId = cursor.getString(cursor.getColumnIndexOrThrow("repeat_id"))
            val repeatType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_type"))
            val frequency = cursor.getInt(cursor.getColumnIndexOrThrow("frequency"))
            val repeatDateListStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_date_list"))
            val repeatEndTime = cursor.getLong(cursor.getColumnIndexOrThrow("repeat_end_time"))
            val repeatCount = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_count"))
            val repeatEndType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_end_type"))
            val repeatExceptionDatesStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_exception_dates"))

            val customRepeat = try {
                Gson().fromJson(
                    repeatDateListStr,
                    CustomRepeat::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val repeatExceptionDates: List<Long>? = try {
                Gson().fromJson(
                    repeatExceptionDatesStr,
                    List::class.java
                )?.filterIsInstance<Number>()?.map { it.toLong() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val repeat = if (repeatId != null) {
                RepeatEntity(
                    id = repeatId,
                    repeatType = repeatType,
                    frequency = frequency,
                    customRepeat = customRepeat,
                    repeatEndTime = repeatEndTime,
                    repeatCount = repeatCount,
                    repeatEndType = repeatEndType,
                    repeatExceptionDates = repeatExceptionDates
                )
            } else null

            // background_color is read leniently here: a missing column or a NULL value gives a
            // null backgroundColor instead of a number.
            tasks.add(
                TaskEntity(
                    id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    priorityId = cursor.getInt(cursor.getColumnIndexOrThrow("priority_id")),
                    startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                    endTime = cursor.getLong(cursor.getColumnIndexOrThrow("end_time")),
                    completionStatus = cursor.getInt(cursor.getColumnIndexOrThrow("completion_status")),
                    status = cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                    backgroundColor = cursor.getColumnIndex("background_color").takeIf { it >= 0 && !cursor.isNull(it) }
                        ?.let { cursor.getLong(it) },
                    label = label,
                    plan = plan,
                    repeat = repeat
                )
            )
        }
        cursor.close()
        return tasks
    }

    /**
     * Returns up to 100 top-level tasks, with an optional label, plan or inbox filter and an
     * optional completion_status. The time window applies only when both startTime and endTime are
     * given. label and plan carry only their ids.
     */
    fun getTaskList(
        filter: TaskFilter?,
        sort: TaskSort?,
        startTime: Long?,
        endTime: Long?,
        completed: Int? = null
    ): List<TaskEntity> {
        val tasks = mutableListOf<TaskEntity>()
        // The overlap case keeps any task whose span touches the window. With the window 100..200,
        // a task running 50..120 matches because 50 <= 200 and 120 >= 100, while 210..300 fails
        // because 210 > 200. The sort falls back to end_time ASC when sort is null.
        val sql = """
            SELECT * FROM task 
            WHERE parent_id IS NULL 
            AND status != -1
            ${
            if (filter?.isLabel() == true) {
                val labelFilter = filter as LabelFilter
                "AND tag_id = ${DatabaseUtils.sqlEscapeString(labelFilter.label.id)}"
            } else if (filter?.isPlan() == true) {
                val planFilter = filter as PlanFilter
                "AND plan_id = ${DatabaseUtils.sqlEscapeString(planFilter.plan.id)}"
            } else if (filter?.isInbox() == true) {
                "AND plan_id IS NULL"
            } else {
                ""
            }
        }
            ${if (completed != null) "AND completion_status = $completed" else ""}
            ${
            if (startTime != null && endTime != null) {
                """AND (
                    /* 有开始时间无截止时间，开始时间在时间范围内 */
                    (start_time >= $startTime AND start_time <= $endTime AND end_time IS NULL)
                    /* 无开始时间有截止时间，截止时间在时间范围内 */
                    OR (start_time IS NULL AND end_time >= $startTime AND end_time <= $endTime)
                    /* 有开始时间有截止时间，时间段有交集 */
                    OR (start_time IS NOT NULL AND end_time IS NOT NULL 
                        AND start_time <= $endTime AND end_time >= $startTime)
                )"""
            } else {
                ""
            }
        }
            ORDER BY completion_status DESC,
            ${
            when (sort?.type) {
                TaskSortType.START_TIME -> "start_time ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.DUE_TIME -> "end_time ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.TASK_NAME -> "name ${if (sort.orderBy == 0) "ASC" else "DESC"}"

                TaskSortType.PLAN -> "plan_id ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.LABEL -> "tag_id ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                TaskSortType.PRIORITY -> "priority_id ${if (sort.orderBy == 0) "ASC" else "DESC"}"
                null -> "end_time ASC"
            }
        }
            LIMIT 100
        """.trimIndent()
        // No bind arguments are passed; label and plan ids were escaped with sqlEscapeString and
        // the numbers were written into the SQL text.
        val cursor = db.rawQuery(sql, null)
        while (cursor.moveToNext()) {
            val tagId = cursor.getString(cursor.getColumnIndexOrThrow("tag_id"))
            val planId = cursor.getString(cursor.getColumnIndexOrThrow("plan_id"))

            // 解析重复信息
            val repeatId = cursor.getString(cursor.getColumnIndexOrThrow("repeat_id"))
            val repeatType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_type"))
            val frequency = cursor.getInt(cursor.getColumnIndexOrThrow("frequency"))
            val repeatDateListStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_date_list"))
            val repeatEndTime = cursor.getLong(cursor.getColumnIndexOrThrow("repeat_end_time"))
            val repeatCount = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_count"))
            val repeatEndType = cursor.getInt(cursor.getColumnIndexOrThrow("repeat_end_type"))
            val repeatExceptionDatesStr = cursor.getString(cursor.getColumnIndexOrThrow("repeat_exception_dates"))

            val customRepeat = try {
                Gson().fromJson(
                    repeatDateListStr,
                    CustomRepeat::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val repeatExceptionDates: List<Long>? = try {
                Gson().fromJson(
                    repeatExceptionDatesStr,
                    List::class.java
                )?.filterIsInstance<Number>()?.map { it.toLong() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val repeat = if (repeatId != null) {
                RepeatEntity(
                    id = repeatId,
                    repeatType = repeatType,
                    frequency = frequency,
                    customRepeat = customRepeat,
                    repeatEndTime = repeatEndTime,
                    repeatCount = repeatCount,
                    repeatEndType = repeatEndType,
                    repeatExceptionDates = repeatExceptionDates
                )
            } else null

            tasks.add(
                TaskEntity(
                    id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    priorityId = cursor.getInt(cursor.getColumnIndexOrThrow("priority_id")),
                    startTime = cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                    endTime = cursor.getLong(cursor.getColumnIndexOrThrow("end_time")),
                    completionStatus = cursor.getInt(cursor.getColumnIndexOrThrow("completion_status")),
                    status = cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                    backgroundColor = cursor.getLong(cursor.getColumnIndexOrThrow("background_color")),
                    label = if (!tagId.isNullOrEmpty()) LabelEntity(id = tagId) else null,
                    plan = if (!planId.isNullOrEmpty()) PlanEntity(id = planId) else null,
                    repeat = repeat
                )
            )
        }
        cursor.close()
        return tasks
    }

    /**
     * Marks a task completed by setting completion_status to -1, stamping completion_time with the
     * current time in milliseconds and setting every repeat column to NULL. Returns true when at
     * least one row with that id was updated, and false for an unknown id.
     */
    fun completeTask(taskId: String): Boolean {
        val values = ContentValues().apply {
            put("completion_status", -1)
            put("completion_time", System.currentTimeMillis()) // 设置完成时间
            // 清除重复设置
            putNull("repeat_id")
            putNull("repeat_type")
            putNull("frequency")
            putNull("repeat_date_list")
            putNull("repeat_end_time")
            putNull("repeat_count")
            putNull("repeat_end_type")
            putNull("repeat_exception_dates")
        }
        return db.update("task", values, "id = ?", arrayOf(taskId)) > 0
    }

    /**
     * Inserts each given task as a child of taskId inside one transaction. Setting parent_id to
     * taskId keeps the rows out of the top-level queries and lets getChildrenTasks find them.
     * Label, plan and repeat columns are not written.
     */
    fun insertSubTasks(
        taskId: String,
        subTasks: List<TaskEntity>
    ) {
        // beginTransaction must always be paired with the endTransaction in the finally block, or
        // the database stays inside an open transaction.
        db.beginTransaction()
        try {
            subTasks.forEach { task ->
                val values = ContentValues().apply {
                    put("id", task.id)
                    put("name", task.name)
                    put("parent_id", taskId)
                    if ((task.priorityId ?: 0) > 0) {
                        put("priority_id", task.priorityId)
                    }
                    if ((task.startTime ?: 0L) > 0) {
                        put("start_time", task.startTime)
                    }
                    if ((task.endTime ?: 0L) > 0) {
                        put("end_time", task.endTime)
                    }
                    put("completion_status", task.completionStatus)
                    put("status", task.status)
                    // Unlike insertTask, background_color is written even when it is null or 0.
                    put("background_color", task.backgroundColor)
                }
                // insert reports failure by returning -1 rather than throwing, and that value is
                // not checked here. Only an exception skips setTransactionSuccessful and makes
                // endTransaction roll the whole batch back.
                db.insert("task", null, values)
            }
            // Reached only after every insert call has returned, so endTransaction then commits
            // all the rows together.
            db.setTransactionSuccessful()
        } finally {
            // This runs in finally, so it runs both after setTransactionSuccessful and when an insert
            // throws before setTransactionSuccessful is reached.
            db.endTransaction()
        }
    }

    /**
     * Sets completion_status back to 0 so the task sorts with the open tasks again.
     * completion_time and the repeat columns that completeTask cleared are left as they are.
     * Returns true only if a row with that id exists.
     */
    fun openTask(taskId: String): Boolean {
        val values = ContentValues().apply {
            put("completion_status", 0)
        }
        return db.update("task", values, "id = ?", arrayOf(taskId)) > 0
    }
}
