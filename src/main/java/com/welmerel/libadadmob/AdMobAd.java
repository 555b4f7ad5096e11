/*
 * Wraps an interstitial ad manager behind the Ad base class. onInit builds an init configuration,
 * initializes the shared manager with a key, and creates one listener. show then requests an ad
 * with that listener. The listener displays the ad as soon as it is received and records the
 * outcome in isDisplay, which show clears before each request. show passes the listener that
 * onInit creates, so onInit has to run first.
 */
package com.welmerel.libadadmob;

import android.app.Activity;
import android.content.Context;

import com.galribex.InitConfiguration;
import com.galribex.interfaces.AdViewInstlListener;
import com.galribex.manager.AdViewInstlManager;
import com.welmerel.ad.Ad;
import com.welmerel.ad.AdListener;

public class AdMobAd extends Ad {

    private AdViewInstlListener listener;

    /**
     * Set true when an ad is received and shown, and false on failure or at the start of each
     * show.
     */
    public boolean isDisplay;

    private InitConfiguration initConfig;

    public AdMobAd(Context context, Activity activity) {
        super(context, activity);
    }

    public AdMobAd(Context context, Activity activity, AdListener adListener) {
        super(context, activity, adListener);
    }

    @Override
    protected void onInit() {

        initConfig = new InitConfiguration.Builder(mContext)
                .setUpdateMode(InitConfiguration.UpdateMode.EVERYTIME)
                .setBannerCloseble(InitConfiguration.BannerSwitcher.CANCLOSED)
                .setRunMode(InitConfiguration.RunMode.NORMAL)
                .build();
        // The same key string is passed to init, showAd and requestAd.
        AdViewInstlManager.getInstance(mContext).init(initConfig, new String[]{"YOUR_ADVIEW_SDK_KEY"});

        isDisplay = false;
        listener = new AdViewInstlListener() {
            @Override
            public void onAdRecieved(String adNetworkName) {
                System.out.println("弹出广告吧");
                // Displaying from inside the receive callback means every received ad is shown
                // without a separate call.
                AdViewInstlManager.getInstance(mContext).showAd(mContext,"YOUR_ADVIEW_SDK_KEY");
                isDisplay = true;
            }

            @Override
            public void onAdFailed(String adNetworkName) {
                System.out.println("加载失败啊");
                isDisplay = false;
            }

            @Override
            public void onAdDisplay(String adNetworkName) {

            }

            @Override
            public void onAdClick(String adNetworkName) {

            }

            @Override
            public void onAdDismiss(String adNetworkName) {

            }
        };
    }

    @Override
    public boolean show() {
        // Returns isDisplay as it stands when requestAd returns: true only once this request's ad
        // has been received and shown.
        isDisplay = false;
        AdViewInstlManager.getInstance(mContext).requestAd(mContext, "YOUR_ADVIEW_SDK_KEY", listener);
        return isDisplay;
    }

    @Override
    public void destroy() {

    }
}
