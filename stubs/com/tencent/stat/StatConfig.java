/*
 * Stand-in for Tencent's analytics SDK (com.tencent.stat), which is not served here: it keeps and
 * logs the settings, and with no analytics server to ask, an online property is the caller's
 * default.
 */
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

public class StatConfig {
    static final String TAG = "TencentStat";

    public static void setDebugEnable(boolean enable) {
        Log.i(TAG, "debug " + enable);
    }

    public static void setInstallChannel(Context context, String channel) {
        Log.i(TAG, "install channel " + channel);
    }

    /**
     * Always returns defaultValue here; the SDK returns any online-configured value first.
     */
    public static String getCustomProperty(Context context, String key, String defaultValue) {
        return defaultValue;
    }
}
