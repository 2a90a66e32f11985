// Stand-in for Umeng's SDK (com.umeng.umsdk:* is not served by any registry here), with only
// the members the app calls. It sends nothing over the network: it keeps the events and the resumed page
// it is given, and the stand-in hooks read them back.
package com.umeng.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { LEGACY_AUTO }

    private static final List<String> events = new ArrayList<>();
    private static volatile Context resumed;
    private static volatile PageMode pageMode;

    /** Keeps "id" or "id {properties}"; an event without a context is dropped. */
    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> properties) {
        if (context != null) {
            events.add(properties == null ? eventId : eventId + " " + properties);
        }
    }

    public static void onResume(Context context) {
        if (context != null) {
            resumed = context;
        }
    }

    public static void onPause(Context context) {
        if (context != null && context == resumed) {
            resumed = null;
        }
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    /** stand-in hook: the events kept, oldest first. */
    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    /** stand-in hook: the context last resumed and not paused since, or null. */
    public static Context getResumedContext() {
        return resumed;
    }

    /** stand-in hook */
    public static PageMode getPageCollectionMode() {
        return pageMode;
    }
}
