/*
 * Stand-in for the MobiSage ad SDK (com.mobisage.android; ad services are not rebuilt here): what
 * a native ad tells its listener.
 */
package com.mobisage.android;

public interface MobiSageAdNativeListener {
    void onMobiSageNativeClick(MobiSageAdNative nativeAd);

    void onMobiSageNativeShow(MobiSageAdNative nativeAd);
}
