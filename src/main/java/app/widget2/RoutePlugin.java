/*
 * Sends navigation requests from native code to Flutter over a dedicated method channel. The
 * channel exists only between engine attach and detach, and no handler is set on it because calls
 * only flow outward. navigateToPage invokes a Dart method named after the page, passing params,
 * and logs the reply through LoggingResult. Calls made while detached are logged and dropped.
 */
package app.widget2;

import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RoutePlugin implements FlutterPlugin {
    // Compose stability flag
    public static final int STABILITY = 8;

    /**
     * Null before onAttachedToEngine and after onDetachedFromEngine; navigateToPage checks for
     * this.
     */
    @Nullable
    public MethodChannel channel;

    @Override
    public void onAttachedToEngine(@NotNull FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), "com.melmezo.sm/route");
    }

    @Override
    public void onDetachedFromEngine(@NotNull FlutterPluginBinding binding) {
        channel = null;
    }

    public final void navigateToPage(@Nullable String pageName, @Nullable Map<String, ? extends Object> params) {
        // A null or empty page name is rejected before the channel is touched.
        if (pageName == null || pageName.length() == 0) {
            Log.e("flutter", "pageName is null or empty");
            return;
        }
        try {
            MethodChannel methodChannel = this.channel;
            if (methodChannel != null) {
                // The page name itself is the method name, so the Dart handler must recognise it.
                // The reply arrives asynchronously at LoggingResult.
                methodChannel.invokeMethod(pageName, params, new LoggingResult());
            } else {
                Log.e("flutter", "Channel is null");
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the native caller is never told whether
            // navigation happened.
            Log.e("flutter", "Navigation error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // Logs the outcome of a navigation call sent to Flutter.
    public static final class LoggingResult implements MethodChannel.Result {
        @Override
        public void success(@Nullable Object obj) {
            Log.i("flutter", "Method invoked successfully with result: " + obj);
        }

        @Override
        public void error(@NotNull String errorCode, @Nullable String str, @Nullable Object obj) {
            Log.e("flutter", "Method invocation error: " + errorCode + ", " + str);
        }

        @Override
        public void notImplemented() {
            Log.w("flutter", "Method not implemented");
        }
    }
}
