/*
 * Stand-in for Google's AdMob SDK (com.google.android.gms.ads): the served play-services-ads AARs
 * need their merged resources and Google's ad servers, so they do not run here. A plain ad
 * service: once initialised with an app id, it serves a test ad naming its ad unit, later on the
 * main thread; an empty ad unit id fails with the invalid-request code, and no network with the
 * network-error code.
 */
package com.google.android.gms.ads.formats;

import java.util.List;

public class NativeContentAd extends NativeAd {
    private final CharSequence headline;
    private final CharSequence body;
    private final NativeAd.Image logo;
    private final List<NativeAd.Image> images;

    /**
     * Unlike the SDK, where this class is abstract and only a loader makes it, any caller can
     * build one.
     */
    public NativeContentAd(CharSequence headline, CharSequence body, NativeAd.Image logo, List<NativeAd.Image> images) {
        this.headline = headline;
        this.body = body;
        this.logo = logo;
        this.images = images;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getBody() {
        return body;
    }

    public NativeAd.Image getLogo() {
        return logo;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
