/*
 * Forwards native ad callbacks from the MobiSage SDK to its owning MobiSageAdapter. A click is
 * reported through the adapter's static accessors for key, ration and activity, while show events
 * are ignored.
 */
package com.galribex.natives.adapters;

import com.galribex.util.Tools;
import com.mobisage.android.MobiSageAdNative;
import com.mobisage.android.MobiSageAdNativeListener;

class MobiSageNativeListener implements MobiSageAdNativeListener {

    final MobiSageAdapter adapter;

    MobiSageNativeListener(MobiSageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onMobiSageNativeClick(MobiSageAdNative nativeAd) {
        MobiSageAdapter.reportClick(adapter, MobiSageAdapter.getKey(adapter), MobiSageAdapter.getRation(adapter), MobiSageAdapter.getActivity(adapter));
        Tools.logInfo("Mobisage点击汇报了");
    }

    @Override
    public void onMobiSageNativeShow(MobiSageAdNative nativeAd) {
    }

}
