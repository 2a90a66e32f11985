// Stand-in for Flutter's embedding (io.flutter:* is not served by any registry here), with only
// the members the app calls. It shows no Flutter UI and runs no Dart.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    /** True when this activity created the engine, which then dies with it. */
    private boolean ownsEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
            ownsEngine = true;
        }
        // As in Flutter, the engine is attached to the activity before it is configured.
        flutterEngine.attachToActivity(this);
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FlutterEngine engine = flutterEngine;
        if (engine == null) {
            return;
        }
        if (engine.getAttachedActivity() == this) {
            if (isChangingConfigurations()) {
                engine.detachFromActivityForConfigChanges();
            } else {
                engine.detachFromActivity();
            }
        }
        if (shouldDestroyEngineWithHost()) {
            engine.destroy();
        }
    }

    /** Returns null by default, so that this activity creates its own engine. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    /** As in Flutter: an engine this activity created dies with it; a provided one outlives it. */
    public boolean shouldDestroyEngineWithHost() {
        return ownsEngine;
    }

    /** stand-in hook: public here so tests can read it (protected in Flutter). */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
