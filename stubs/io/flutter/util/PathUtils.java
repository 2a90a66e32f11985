// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls.
package io.flutter.util;

import android.content.Context;

public final class PathUtils {
    private PathUtils() {}

    /** The app's "app_flutter" directory, as in Flutter. */
    public static String getDataDirectory(Context applicationContext) {
        return applicationContext.getDir("flutter", Context.MODE_PRIVATE).getPath();
    }
}
