package com.melmezo.sm.app_widget.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melmezo.sm.MainActivity

/**
 * The older widgets' "add" button: the task editor is a Dart page, so this opens the app on it
 * (MainActivity's "route" extra, Flutter's initial route) and closes.
 */
class AddTaskActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).putExtra("route", ROUTE))
        finish()
    }

    companion object {
        const val ROUTE = "/task/add"
    }
}
