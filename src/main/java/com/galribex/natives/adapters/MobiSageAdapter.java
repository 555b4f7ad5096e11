/*
 * Plugs the MobiSage native ad into the AdView mediation. load registers the adapter under the key
 * "20_native", but only when the SDK class is present. initAdapter takes the activity the manager
 * keeps for the ration's suffix key. handle builds the ad view and hands it back at once as a
 * one-item native list. The static accessors let code in the same package read the adapter's state
 * and report clicks through the base class.
 */
package com.galribex.natives.adapters;

import android.app.Activity;
import android.content.Context;

import com.galribex.AdViewAdRegistry;
import com.galribex.adapters.AdViewAdapter;
import com.galribex.manager.AdViewManager;
import com.galribex.natives.NativeAdInfo;
import com.galribex.util.obj.Ration;
import com.mobisage.android.MobiSageAdNative;

import java.util.ArrayList;
import java.util.List;

public class MobiSageAdapter extends AdViewAdapter {
    private Activity activity;
    private String key;

    public static void load(AdViewAdRegistry registry) {
        try {
            // Class.forName throws when the SDK is absent, so the catch path leaves the registry
            // without this adapter.
            Class<?> adClass = Class.forName("com.mobisage.android.MobiSageAdNative");
            if (adClass != null) {
                registry.registerClass(MobiSageAdapter.networkType() + "_native",
                        MobiSageAdapter.class);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initAdapter(Context context, AdViewManager manager, Ration ration) {
        super.initAdapter(context, manager, ration);
        key = ration.suffixKey;
        // initAdapter has to run before handle, which builds the ad with this activity; the
        // manager must already hold a context under the suffix key.
        activity = (Activity) manager.getAdRationContext(key);
    }

    @Override
    public void handle() {
        super.handle();
        // The MobiSage native ad is a view of its own; it reports its show and clicks to the listener.
        MobiSageAdNative nativeAd = new MobiSageAdNative(activity, ration.key, new MobiSageNativeListener(this));

        List<NativeAdInfo> list = new ArrayList<NativeAdInfo>();
        NativeAdInfo nativeInfo = new NativeAdInfo();
        nativeInfo.setRation(ration);
        nativeInfo.setOrigin(nativeAd);
        list.add(nativeInfo);
        // Returned without waiting for any load result, so the caller gets the view as soon as it
        // is built.
        super.onAdReturned(activity, key, ration, list);
    }

    static String getKey(MobiSageAdapter adapter) {
        return adapter.key;
    }

    static Ration getRation(MobiSageAdapter adapter) {
        return adapter.ration;
    }

    static Activity getActivity(MobiSageAdapter adapter) {
        return adapter.activity;
    }

    static void reportClick(MobiSageAdapter adapter, String key, Ration ration, Activity activity) {
        adapter.onAdClick(activity, key, ration);
    }

    private static int networkType() {
        return 20;
    }
}
