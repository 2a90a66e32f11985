// Stand-in for Umeng's SDK (com.umeng.umsdk:* is not served by any registry here), with only
// the members the app calls. It sends nothing over the network: it keeps what it is given, and the
// stand-in hooks read it back.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile int deviceType;
    private static volatile String pushSecret;
    private static volatile boolean preInitialized;
    private static volatile boolean initialized;
    private static volatile boolean logEnabled;

    /** Without a context the SDK can't start: nothing is kept. */
    public static void preInit(Context context, String appkey, String channel) {
        if (context == null) {
            return;
        }
        appKey = appkey;
        UMConfigure.channel = channel;
        preInitialized = true;
    }

    /** Without a context the SDK can't start: nothing is kept. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (context == null) {
            return;
        }
        appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** stand-in hook: the app key and channel last given to preInit or init, "key/channel". */
    public static String getAppKeyAndChannel() {
        return appKey + "/" + channel;
    }

    /** stand-in hook */
    public static boolean isPreInitialized() {
        return preInitialized;
    }

    /** stand-in hook */
    public static boolean isInitialized() {
        return initialized;
    }

    /** stand-in hook */
    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
