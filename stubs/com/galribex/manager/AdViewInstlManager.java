/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): the
 * interstitial manager. A request for a key given to init, with a network, is answered later on
 * the main thread with onAdRecieved, any other with onAdFailed; showAd shows the received ad.
 */
package com.galribex.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galribex.InitConfiguration;
import com.galribex.interfaces.AdViewInstlListener;
import com.galribex.util.Tools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdViewInstlManager {
    private static final String NETWORK = "AdView";
    private static AdViewInstlManager s_instance;

    private final Set<String> keys = new HashSet<String>();
    private final Map<String, AdViewInstlListener> received = new HashMap<String, AdViewInstlListener>();

    public static synchronized AdViewInstlManager getInstance(Context context) {
        if (s_instance == null) {
            s_instance = new AdViewInstlManager();
        }
        return s_instance;
    }

    public void init(InitConfiguration config, String[] sdkKeys) {
        keys.addAll(Arrays.asList(sdkKeys));
    }

    public void requestAd(final Context context, final String key, final AdViewInstlListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (keys.contains(key) && Tools.isOnline(context)) {
                    received.put(key, listener);
                    listener.onAdRecieved(NETWORK);
                } else {
                    Tools.logInfo("interstitial failed for " + key);
                    listener.onAdFailed(NETWORK);
                }
            }
        });
    }

    public void showAd(Context context, String key) {
        AdViewInstlListener listener = received.remove(key);
        if (listener != null) {
            Tools.logInfo("interstitial shown for " + key);
            listener.onAdDisplay(NETWORK);
        }
    }
}
