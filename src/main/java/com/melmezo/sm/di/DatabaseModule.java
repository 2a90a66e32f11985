/*
 * Builds the app-wide SmDatabase. It finds the SQLCipher file under the Flutter data directory and
 * decodes a Base64 passphrase from Flutter's shared preferences. It then opens the file with that
 * passphrase, creating it if absent, and turns on write-ahead logging and a busy timeout before
 * wrapping the handle. @Singleton asks Hilt to reuse one instance per singleton component.
 */
package com.melmezo.sm.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Base64;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melmezo.sm.core.database.SmDatabase;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import java.io.File;

import javax.inject.Singleton;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;

import io.flutter.util.PathUtils;

@StabilityInferred(parameters = 1)
@Module
@InstallIn({SingletonComponent.class})
public final class DatabaseModule {
    public static final int $stable = 0;
    @NotNull
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {
    }

    @Provides
    @Singleton
    @NotNull
    public static final SmDatabase providesSmDatabase(@NotNull @ApplicationContext Context context) {
        // Base directory that holds the database folder
        String platformDataDir = PathUtils.getDataDirectory(context);
        // The resolved path is <data dir>/database/sm.sqlite.enc.
        File root = new File(platformDataDir, "database");
        File database = new File(root, "sm.sqlite.enc");
        SharedPreferences sp = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        // The "flutter." prefix is how Flutter's shared_preferences plugin names its keys, and a
        // missing key falls back to "".
        String encodedPassphrase = sp.getString("flutter.passphrase", "");
        if (encodedPassphrase == null) {
            encodedPassphrase = "";
        }
        // Base64.decode throws IllegalArgumentException on malformed input, so a corrupt stored
        // value fails before the file is opened.
        SQLiteDatabase rawDatabase = SQLiteDatabase.openOrCreateDatabase(database, Base64.decode(encodedPassphrase, Base64.DEFAULT), null, null, null);
        rawDatabase.enableWriteAheadLogging();
        // With this setting, a connection that meets a lock waits up to 5000 ms instead of failing
        // at once with SQLITE_BUSY.
        Cursor cursor = rawDatabase.rawQuery("PRAGMA busy_timeout = 5000;", null);
        // Moving the cursor makes the statement actually run, and closing it releases the cursor.
        cursor.moveToFirst();
        cursor.close();
        return new SmDatabase(rawDatabase);
    }
}
