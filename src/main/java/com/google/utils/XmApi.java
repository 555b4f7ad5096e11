/*
 * Records the game's start time and builds the review guide when the activity is created; the
 * other lifecycle hooks do nothing.
 */
package com.google.utils;

import android.app.Activity;
import android.os.SystemClock;

import com.google.littleDog.ReviewGuide;

/**
 * Lifecycle hooks of the game activity for the review guide.
 */
public class XmApi {

    public static void onCreate(Activity activity) {
        // Set again on every onCreate, so a recreated activity starts the play time over.
        XmParms.gameStartTime = SystemClock.elapsedRealtime();
        ReviewGuide.init(activity);
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
