/*
 * Plugs the Google Mobile Ads native content format into the adapter framework. load registers the
 * class in the registry only when the native ad library is on the classpath. initAdapter must run
 * before handle, because handle reads the activity and the ration keys that it sets up. handle
 * then starts one content ad request. The result is turned into a single-item NativeAdInfo list
 * and reported through the base class, either as returned ads or as a failure.
 */
package com.galribex.natives.adapters;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.galribex.AdViewAdRegistry;
import com.galribex.adapters.AdViewAdapter;
import com.galribex.manager.AdViewManager;
import com.galribex.natives.NativeAdInfo;
import com.galribex.util.Tools;
import com.galribex.util.obj.Ration;

import java.util.ArrayList;
import java.util.List;

public class AdMobAdapter extends AdViewAdapter {
    private Activity activity;
    private String key;

    /**
     * Class.forName throws when the class is missing rather than returning null, so a missing
     * library ends in the catch and leaves this network unregistered. The registry key is the
     * network number followed by "_native".
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class<?> adClass = Class.forName("com.google.android.gms.ads.formats.NativeAd");
            if (adClass != null) {
                registry.registerClass(AdMobAdapter.networkType() + "_native",
                        AdMobAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initAdapter(Context context, AdViewManager manager, Ration ration) {
        super.initAdapter(context, manager, ration);
        // suffixKey is the key that every later success or failure report is filed under, and it
        // is also what the manager uses to find the host context.
        key = ration.suffixKey;
        // The cast assumes the manager stored an Activity for this key; any other Context type
        // throws ClassCastException here.
        activity=(Activity)manager.getAdRationContext(key);
    }

    @Override
    public void handle() {
        super.handle();
        // ration.key serves as the app identifier for SDK initialization, while ration.key2 below
        // is the ad unit requested.
        MobileAds.initialize(activity,ration.key);

        AdLoader.Builder builder = new AdLoader.Builder(activity, ration.key2);
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd ad) {
                List<NativeAdInfo> list = toNativeInfoList(ad);
                // A null list means the conversion threw, so an ad that loaded but lacks a
                // required field is reported as a failure rather than returned.
                if (list == null) {
                    AdMobAdapter.super.onAdFailed(activity,key,ration);
                    return;
                }
                AdMobAdapter.super.onAdReturned(activity,key,ration,list);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Tools.logInfo("errorCode:\n0:Something happened internally; for instance, an invalid response was received from the ad server.\n" +
                        "1:The ad request was invalid; for instance, the ad unit ID was incorrect.\n2：The ad request was unsuccessful due to network connectivity.\n" +
                        "3：The ad request was successful, but no ad was returned due to lack of ad inventory.");
                Tools.logInfo("AdMobNative failure, ErrorCode=" + errorCode);
                AdMobAdapter.super.onAdFailed(activity,key,ration);
            }
        })
                .build();

        // Start loading ads here...
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Any exception while reading the headline, logo URI or body, such as a null logo, is
     * swallowed and turned into a null result. The caller treats that as a failed load.
     */
    private List<NativeAdInfo> toNativeInfoList(NativeContentAd ad) {

            try {
                List<NativeAdInfo> list = new ArrayList<NativeAdInfo>();
                final NativeAdInfo nativeInfo = new NativeAdInfo();
                nativeInfo.setRation(ration);
                // 要求返回原始data对象
                nativeInfo.setOrigin(ad);
                nativeInfo.setTitle(ad.getHeadline().toString());
                nativeInfo.setIconUrl(ad.getLogo().getUri().toString());
                nativeInfo.setDescription(ad.getBody().toString());
                ad.getImages().size();
                list.add(nativeInfo);

                return list;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
    }

    /**
     * The number only forms the registry key prefix used in load.
     */
    private static int networkType() {
        return 28;
    }

}
