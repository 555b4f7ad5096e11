/*
 * Converts a SystemClock.elapsedRealtime start mark into whole seconds played.
 */
package com.google.utils;

import android.os.SystemClock;

public class MiUtils {

    /**
     * Seconds played since start, a SystemClock.elapsedRealtime() value, in the unit of
     * XmParms.review_start_time.
     */
    public static long getGameRunTime(long start) {
        // Integer division truncates: 299,999 ms since start gives 299.
        return (SystemClock.elapsedRealtime() - start) / 1000;
    }
}
