package com.melmezo.sm

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.media.AudioManager
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The host's ringtones (the start command and the tests): Robolectric's host has none, so a MediaStore provider
 * registered through its content-resolver shadow serves the internal audio rows RingtoneManager asks for (by title),
 * Robolectric's MediaPlayer shadow is told each ringtone's length so that it can play it, and the ring volume is
 * turned up from the host's 0 (Ringtone plays nothing at volume 0).
 */
object HostRingtones {
    private val titles = mutableListOf<String>()

    /** Gives the host ringtones with these titles; their URIs are content://media/internal/audio/media/1, 2, … */
    fun install(context: Context, vararg newTitles: String) {
        titles.clear()
        titles += newTitles
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        titles.indices.forEach {
            val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, it + 1L)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), ShadowMediaPlayer.MediaInfo(3000, 0))
        }
        context.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_RING, 5, 0)
    }

    /** Answers a query on the internal audio table with the requested columns (a quoted column is a literal). */
    class Media : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE)
            val cursor = MatrixCursor(columns)
            if (uri.pathSegments.firstOrNull() != "internal") return cursor
            titles.withIndex().sortedBy { it.value }.forEach { (i, title) ->
                cursor.addRow(columns.map {
                    when (it) {
                        MediaStore.Audio.Media._ID -> i + 1L
                        MediaStore.Audio.Media.TITLE -> title
                        MediaStore.Audio.Media.TITLE_KEY -> title.lowercase()
                        else -> if (it.startsWith("\"")) it.trim('"') else null
                    }
                })
            }
            return cursor
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
