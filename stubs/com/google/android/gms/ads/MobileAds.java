/*
 * Stand-in for Google's AdMob SDK (com.google.android.gms.ads): the served play-services-ads AARs
 * need their merged resources and Google's ad servers, so they do not run here. A plain ad
 * service: once initialised with an app id, it serves a test ad naming its ad unit, later on the
 * main thread; an empty ad unit id fails with the invalid-request code, and no network with the
 * network-error code.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static String s_appId;
    private static Context s_app;
    private static RewardedVideoAd s_rewardedVideoAd;

    /**
     * Only the app id is kept, unlike the SDK, where this call starts its initialisation.
     */
    public static void initialize(Context context, String appId) {
        s_appId = appId;
    }

    /** The app's one rewarded video, shared by every caller. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (s_rewardedVideoAd == null || s_app != context.getApplicationContext()) {
            s_app = context.getApplicationContext();
            s_rewardedVideoAd = new RewardedVideoAd(s_app);
        }
        return s_rewardedVideoAd;
    }

    /**
     * Answers an ad request later on the main thread: with the error code, or -1 when an ad is
     * served.
     */
    public static void request(Context context, String adUnitId, final Answer answer) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        final int code;
        if (s_appId == null || s_appId.length() == 0 || adUnitId == null || adUnitId.length() == 0) {
            code = AdRequest.ERROR_CODE_INVALID_REQUEST;
        } else if (info == null || !info.isConnected()) {
            code = AdRequest.ERROR_CODE_NETWORK_ERROR;
        } else {
            code = -1;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                answer.onAnswer(code);
            }
        });
    }

    public interface Answer {
        void onAnswer(int errorCode);
    }
}
