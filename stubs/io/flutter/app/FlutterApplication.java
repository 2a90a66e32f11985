// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls.
package io.flutter.app;

import android.app.Application;

public class FlutterApplication extends Application {}
