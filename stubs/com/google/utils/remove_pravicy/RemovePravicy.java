/*
 * Stand-in for the ad SDKs' privacy-prompt remover: the stand-in ad SDKs show no prompt, so there
 * is nothing to remove; it only logs that it was called.
 */
package com.google.utils.remove_pravicy;

import android.app.Activity;
import android.util.Log;

public class RemovePravicy {

    public static void onCreate(Activity activity) {
        Log.i("RemovePravicy", "onCreate " + activity.getClass().getName());
    }
}
