/*
 * Runs rewarded video ads through the Google Mobile Ads SDK and maps its callbacks onto the
 * framework's lifecycle reports. handle initializes the SDK, attaches this object as listener to
 * the per-activity rewarded video instance, and loads only if nothing is loaded yet. Loading
 * completes in onRewardedVideoAdLoaded, which reports receipt and plays the ad at once if a show
 * was already pending.
 */
package com.galribex.video.adapters;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.galribex.AdViewAdRegistry;
import com.galribex.adapters.AdViewAdapter;
import com.galribex.manager.AdViewManager;
import com.galribex.util.Tools;
import com.galribex.util.obj.Ration;

public class AdMobVideoAdapter extends AdViewAdapter implements RewardedVideoAdListener {

    private Activity activity;
    private String key;
    private RewardedVideoAd mRewardedVideoAd;

    public AdMobVideoAdapter() {
    }

    /**
     * Registers under the network number followed by "_video", and only when the ads library class
     * resolves. If it does not, the exception is swallowed silently.
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class<?> adClass = Class.forName("com.google.android.gms.ads.AdRequest");
            if (adClass != null) {
                registry.registerClass(AdMobVideoAdapter.networkType() + "_video",
                        AdMobVideoAdapter.class);
            }
        } catch (ClassNotFoundException e) {
        }

    }

    @Override
    public void initAdapter(Context context, AdViewManager manager, Ration ration) {
        super.initAdapter(context, manager, ration);
        key = ration.suffixKey;
        activity = (Activity) manager.getAdRationContext(key);
    }

    @Override
    public void handle() {

        MobileAds.initialize(activity, ration.key);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // An ad still cached on the shared instance is not loaded again. Calling the loaded
        // callback directly ensures the receipt report still fires.
        if(!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(ration.key2,new AdRequest.Builder().build());
        } else {
            onRewardedVideoAdLoaded();
        }
    }

    @Override
    public void clean() {

    }

    /**
     * show runs only when an ad is loaded. The base showInstl is called in either case.
     */
    @Override
    public void showInstl(Context context) {
        if(mRewardedVideoAd.isLoaded()) {
            show();
        }
        super.showInstl(context);
    }

    /**
     * mRewardedVideoAd is assigned in handle, so this throws NullPointerException if called before
     * handle.
     */
    public void show() {
        mRewardedVideoAd.show();

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Tools.logInfo("onRewardedVideoAdLoaded");
        onAdRecieved(activity,key,ration);

        // Clearing the flag before showing limits a pending request to one playback per load.
        if(isShow) {
            isShow=false;
            show();
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        Tools.logInfo("onRewardedVideoStarted");
        super.onAdStartPlay(activity,key,ration);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Tools.logInfo("onRewardedVideoAdOpened");
        // Opening the video is reported as a click.
        super.onAdClick(activity,key,ration);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Tools.logInfo("onRewardedVideoAdClosed");
        super.onAdClosed(activity,key,ration);
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Tools.logInfo("onRewarded");
        // The reward callback is what reports the end of playback with true. A completion without
        // a reward (onRewardedVideoCompleted) only logs.
        super.onAdEndPlay(activity,key,ration,true);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Tools.logInfo("onRewardedVideoAdLeftApplication");

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Tools.logInfo("errorCode:\n0:Something happened internally; for instance, an invalid response was received from the ad server.\n" +
                "1:The ad request was invalid; for instance, the ad unit ID was incorrect.\n2：The ad request was unsuccessful due to network connectivity.\n" +
                "3：The ad request was successful, but no ad was returned due to lack of ad inventory.");
        Tools.logInfo("AdMob failure, ErrorCode=" + errorCode);
        super.onAdFailed(activity,key,ration);
    }

    @Override
    public void onRewardedVideoCompleted() {
        Tools.logInfo("onRewardedVideoCompleted");
    }

    private static int networkType() {
        return 93;
    }
}
