/*
 * Stand-in for Google's AdMob SDK (com.google.android.gms.ads): the served play-services-ads AARs
 * need their merged resources and Google's ad servers, so they do not run here. A plain ad
 * service: once initialised with an app id, it serves a test ad naming its ad unit, later on the
 * main thread; an empty ad unit id fails with the invalid-request code, and no network with the
 * network-error code.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.Collections;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request argument is ignored and the answer comes from MobileAds.request, unlike the SDK,
     * which fetches the ad from Google's servers using the request.
     */
    public void loadAd(AdRequest request) {
        MobileAds.request(builder.context, builder.adUnitId, new MobileAds.Answer() {
            public void onAnswer(int errorCode) {
                if (errorCode >= 0) {
                    builder.adListener.onAdFailedToLoad(errorCode);
                    return;
                }
                NativeAd.Image logo = new NativeAd.Image(
                        Uri.parse("content://ads/" + Uri.encode(builder.adUnitId) + "/logo.png"));
                builder.contentAdListener.onContentAdLoaded(new NativeContentAd(
                        "Test ad " + builder.adUnitId, "A test ad for " + builder.adUnitId,
                        logo, Collections.singletonList(logo)));
            }
        });
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeContentAd.OnContentAdLoadedListener contentAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
