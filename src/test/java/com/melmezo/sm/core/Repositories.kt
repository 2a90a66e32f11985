package com.melmezo.sm.core

import androidx.test.core.app.ApplicationProvider
import com.melmezo.sm.Dart
import com.melmezo.sm.SmApplication
import com.melmezo.sm.di.AppWidgetEntryPoint
import dagger.hilt.EntryPoints
import android.database.sqlite.SQLiteDatabase
import io.flutter.util.PathUtils
import java.io.File
import java.util.Calendar

/** The repositories from the app's Hilt graph, over a database made as the Dart side makes it, with [rows]. */
fun repositories(rows: String): AppWidgetEntryPoint {
    val app = ApplicationProvider.getApplicationContext<SmApplication>()
    Dart.createDatabase(app, rows)
    return EntryPoints.get(app, AppWidgetEntryPoint::class.java)
}

/** Epoch seconds of today [days] ahead at [hour]:[minute] in the default zone. */
fun at(days: Int, hour: Int = 0, minute: Int = 0): Long = Calendar.getInstance().apply {
    add(Calendar.DATE, days)
    set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis / 1000

/** Rows of [sql] read straight from the database file, as text. */
fun rows(sql: String, vararg args: String): List<List<String?>> {
    val app = ApplicationProvider.getApplicationContext<SmApplication>()
    val file = File(File(PathUtils.getDataDirectory(app), "database"), "sm.sqlite.enc")
    return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery(sql, args).use { c -> generateSequence { if (c.moveToNext()) List(c.columnCount) { c.getString(it) } else null }.toList() }
    }
}
