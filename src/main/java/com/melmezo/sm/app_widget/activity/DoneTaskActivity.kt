/*
 * Runs without ever setting a content view: it reads a task id from the launching intent and, if
 * there is one, opens the database. It then starts a coroutine that loads the task, sets its
 * status fields and completion time, and writes it back. It next sends the widget refresh
 * broadcast and calls MainActivity.updateTask, and finishes at once. The database field is only
 * assigned when an id arrives, so onDestroy checks it before closing.
 */
package com.melmezo.sm.app_widget.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.melmezo.sm.MainActivity
import com.melmezo.sm.app_widget.provider.BaseListWidgetProvider
import com.melmezo.sm.database.AppDatabase
import com.melmezo.sm.utils.Logger
import java.util.Date
import kotlinx.coroutines.launch

/**
 * DoneTaskActivity 标记任务完成
 */
class DoneTaskActivity : AppCompatActivity() {
    private lateinit var database: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These flags let the window draw behind the status and navigation bars, so together with
        // the transparent colours below the brief window shows no bar backgrounds.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        // statusBarColor and navigationBarColor only exist from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }

        // The extra's key is this action-like string, not a standard extra name, so the sender
        // must use the same literal.
        val taskId = intent.getStringExtra("android.appwidget.action.APPWIDGET_ONCLICK_CHECKBOX")
        Logger.logD(TAG, "taskId :$taskId")
        if (taskId != null) {
            database = AppDatabase(this@DoneTaskActivity)
            lifecycleScope.launch {
                val task = database.getTask(taskId)
                // Safe calls skip every field update when getTask finds no task for this id.
                task?.status = 1
                task?.completionStatus = -1
                // Stores the current time in epoch milliseconds.
                task?.completionTime = Date().time
                database.updateTask(task)
            }
            BaseListWidgetProvider.sendRefreshDataBroadcast(this@DoneTaskActivity)// 小部件一键完成
            MainActivity.updateTask(this@DoneTaskActivity)
        }
        // Runs whether or not a task id was present.
        finish()
    }

    override fun onDestroy() {
        // 没有taskId时数据库未被创建
        if (::database.isInitialized) {
            database.close()
        }
        super.onDestroy()
    }

    companion object {
        private const val TAG = "DoneTaskActivity"
    }
}
