/*
 * Stand-in for SQLiteDatabaseHook of net.zetetic:sqlcipher-android (see SQLiteDatabase here: no
 * encryption, as native SQLCipher code can't run on the JVM). Only the type exists, because it
 * appears in SQLiteDatabase.openOrCreateDatabase; the app passes null and implements no hook.
 */
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
}
