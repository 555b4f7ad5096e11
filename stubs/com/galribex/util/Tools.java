/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): its
 * log and a network check.
 */
package com.galribex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class Tools {
    public static final String TAG = "AdView";

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
