/*
 * Stand-in for DatabaseErrorHandler of net.zetetic:sqlcipher-android (see
 * net.zetetic.database.sqlcipher.SQLiteDatabase here: no encryption, as native SQLCipher code
 * can't run on the JVM). Only the type exists, because it appears in
 * SQLiteDatabase.openOrCreateDatabase; the app passes null and implements no handler.
 */
package net.zetetic.database;

public interface DatabaseErrorHandler {
}
