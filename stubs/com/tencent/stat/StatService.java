/*
 * Stand-in for Tencent's analytics SDK (com.tencent.stat), which is not served here: it tracks
 * the application's activities by logging each one's resume and pause.
 */
package com.tencent.stat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class StatService {

    /**
     * This only logs each resume and pause, whereas Tencent's SDK reports these activity visits to
     * its statistics server.
     */
    public static void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                Log.i(StatConfig.TAG, "resume " + activity.getClass().getName());
            }

            public void onActivityPaused(Activity activity) {
                Log.i(StatConfig.TAG, "pause " + activity.getClass().getName());
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
