/*
 * Callback interface a host passes to ads to learn when an ad starts showing and when it is
 * dismissed.
 */
package com.welmerel.ad;

public interface AdListener {
    /**
     * 显示开始时调用
     */
    public void onShow();

    /**
     * 广告消失时调用
     */
    public void onDismissed();
}
