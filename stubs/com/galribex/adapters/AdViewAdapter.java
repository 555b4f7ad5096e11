/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): the
 * base of the ad network adapters. What an adapter reports is logged through Tools.logInfo, and
 * the native ads it returns are kept for the host.
 */
package com.galribex.adapters;

import android.content.Context;

import com.galribex.manager.AdViewManager;
import com.galribex.natives.NativeAdInfo;
import com.galribex.util.Tools;
import com.galribex.util.obj.Ration;

import java.util.List;

public abstract class AdViewAdapter {
    protected AdViewManager adViewManager;
    protected Ration ration;
    protected boolean isShow;

    /** The native ads the adapter returned last. */
    public List<NativeAdInfo> nativeAds;

    public void initAdapter(Context context, AdViewManager manager, Ration ration) {
        this.adViewManager = manager;
        this.ration = ration;
    }

    public void handle() {
    }

    public void clean() {
    }

    public void showInstl(Context context) {
        isShow = true;
    }

    private void report(String event, Context context, String key, Ration ration) {
        Tools.logInfo(event + " " + key + " " + ration + " " + context);
    }

    protected void onAdReturned(Context context, String key, Ration ration, List<NativeAdInfo> list) {
        nativeAds = list;
        report("onAdReturned", context, key, ration);
    }

    protected void onAdFailed(Context context, String key, Ration ration) {
        report("onAdFailed", context, key, ration);
    }

    protected void onAdRecieved(Context context, String key, Ration ration) {
        report("onAdRecieved", context, key, ration);
    }

    protected void onAdClick(Context context, String key, Ration ration) {
        report("onAdClick", context, key, ration);
    }

    protected void onAdClosed(Context context, String key, Ration ration) {
        report("onAdClosed", context, key, ration);
    }

    protected void onAdStartPlay(Context context, String key, Ration ration) {
        report("onAdStartPlay", context, key, ration);
    }

    protected void onAdEndPlay(Context context, String key, Ration ration, boolean complete) {
        report("onAdEndPlay " + complete, context, key, ration);
    }
}
