/*
 * Stand-in for SQLiteDatabase of net.zetetic:sqlcipher-android, for running the app's data layer
 * on the JVM (Robolectric). It does NOT encrypt: the key passed to openOrCreateDatabase is ignored
 * and the file is a plain SQLite database. The real class is a thin layer over native SQLCipher
 * code (libsqlcipher.so, reached through JNI), and native code can't run on the JVM, so this
 * stand-in hands the SQL work on to android.database.sqlite.SQLiteDatabase, which is real SQLite
 * under Robolectric. It has only the members the app calls (di/DatabaseModule and the DAOs in
 * core/database/dao), with the library's names and parameter lists.
 */
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.File;

import net.zetetic.database.DatabaseErrorHandler;

public final class SQLiteDatabase {

    /**
     * Cursor factory type of the open call. The app passes null; nothing here uses it.
     */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Opens the database file, creating it if needed. password, factory, errorHandler and
     * databaseHook are ignored.
     */
    public static SQLiteDatabase openOrCreateDatabase(File file, byte[] password, CursorFactory factory,
            DatabaseErrorHandler errorHandler, SQLiteDatabaseHook databaseHook) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null));
    }

    public boolean enableWriteAheadLogging() {
        return db.enableWriteAheadLogging();
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
