// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    /** Flutter's default bundle path, relative to the APK's assets. */
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
