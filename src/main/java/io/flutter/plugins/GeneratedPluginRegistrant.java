/*
 * Adds three plugins to the engine's plugin registry one at a time. Each add sits in its own try
 * block, so if one plugin's constructor or registration throws, the failure is logged and the
 * later plugins are still added.
 */
package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the package plugins (com.melmezo.*_plugin) on an engine, as the Flutter tool does for
 * the packages the Dart side depends on.
 */
@Keep
public final class GeneratedPluginRegistrant {
  private static final String TAG = "GeneratedPluginRegistrant";

  /**
   * Returns normally even if every registration fails. Failures show only as log entries under
   * TAG, and an Error, unlike an Exception, is not caught.
   */
  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    try {
      flutterEngine.getPlugins().add(new com.melmezo.qq_plugin.QqPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin qq_plugin, com.melmezo.qq_plugin.QqPlugin", e);
    }
    try {
      flutterEngine.getPlugins().add(new com.melmezo.umeng_plugin.UmengPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin umeng_plugin, com.melmezo.umeng_plugin.UmengPlugin", e);
    }
    try {
      flutterEngine.getPlugins().add(new com.melmezo.wechat_plugin.WechatPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin wechat_plugin, com.melmezo.wechat_plugin.WechatPlugin", e);
    }
  }
}
