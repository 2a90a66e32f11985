// Stand-in for Umeng's SDK (com.umeng.umsdk:* is not served by any registry here), with only the
// members the app calls. It sends nothing over the network: it keeps the custom logs it is given, and the
// stand-in hook reads them back.
package com.umeng.umcrash;

import java.util.ArrayList;
import java.util.List;

public class UMCrash {
    private static final List<String> customLogs = new ArrayList<>();

    /** Keeps "type: log". */
    public static synchronized void generateCustomLog(String log, String type) {
        customLogs.add(type + ": " + log);
    }

    /** stand-in hook: the custom logs kept, oldest first. */
    public static synchronized List<String> getCustomLogs() {
        return new ArrayList<>(customLogs);
    }
}
