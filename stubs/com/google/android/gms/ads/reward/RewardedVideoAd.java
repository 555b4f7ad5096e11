/*
 * Stand-in for Google's AdMob SDK (com.google.android.gms.ads): the served play-services-ads AARs
 * need their merged resources and Google's ad servers, so they do not run here. A plain ad
 * service: once initialised with an app id, it serves a test ad naming its ad unit, later on the
 * main thread; an empty ad unit id fails with the invalid-request code, and no network with the
 * network-error code.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * A shown video plays through at once: opened, started, completed, rewarded, closed.
 */
public class RewardedVideoAd {
    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        MobileAds.request(context, adUnitId, new MobileAds.Answer() {
            public void onAnswer(int errorCode) {
                if (errorCode >= 0) {
                    listener.onRewardedVideoAdFailedToLoad(errorCode);
                } else {
                    loaded = true;
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        // The reward gives no type or amount, unlike the SDK's, which carries those set for the ad
        // unit.
        listener.onRewarded(new RewardItem() {
        });
        listener.onRewardedVideoAdClosed();
    }
}
