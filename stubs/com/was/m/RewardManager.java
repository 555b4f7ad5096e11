/*
 * Stand-in for the rewarded-video ad manager (ad services are not rebuilt here): it only logs that
 * the game activity handed itself on.
 */
package com.was.m;

import android.app.Activity;
import android.util.Log;

public class RewardManager {

    public static void onCreate(Activity activity) {
        Log.i("RewardManager", "onCreate " + activity.getClass().getName());
    }
}
