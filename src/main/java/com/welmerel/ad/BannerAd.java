/*
 * Abstract base for banner ads that adds container layout fields for subclasses to fill and
 * requires each one to implement close.
 */
package com.welmerel.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 横幅广告基类
 * 注意:    必须要继承该类
 * 功能:    显示横幅广告的基类
 */
public abstract class BannerAd extends Ad {
    protected RelativeLayout mContainer;
    protected LinearLayout mContainers;

    public BannerAd(Context context, Activity activity) {
        super(context, activity);
    }

    public BannerAd(Context context, Activity activity, AdListener adListener) {
        super(context, activity, adListener);
    }

    /**
     * 关闭广告
     */
    public abstract void close();
}
