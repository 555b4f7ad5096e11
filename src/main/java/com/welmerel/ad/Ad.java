/*
 * Base for ad types. Both constructors store the context, activity and listener, then call onInit;
 * subclasses supply show and destroy. Without a listener, a default one is used that only logs.
 */
package com.welmerel.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * 广告基类
 * 注意:    必须要继承该类
 * 功能:    显示广告的基类
 */
public abstract class Ad {
    protected Activity mActivity;
    protected Context mContext;
    protected AdListener mAdListener;

    public Ad(Context context, Activity activity) {
        this(context, activity, new AdListener() {
            @Override
            public void onShow() {
                Log.i("com.welmerel.game", "adListener.ohShow() is empty!");
            }

            @Override
            public void onDismissed() {
                Log.i("com.welmerel.game", "adListener.onDismissed() is empty!");
            }
        });
    }

    public Ad(Context context, Activity activity, AdListener adListener) {
        mContext = context;
        mAdListener = adListener;
        mActivity = activity;
        // Runs inside the base constructor, so a subclass's own field initializers have not run
        // yet when onInit is called.
        onInit();
    }


    /**
     * 初始化
     */
    protected abstract void onInit();


    /**
     * 显示广告
     */
    public abstract boolean show();


    /**
     * 销毁方法
     */
    public abstract void destroy();

}
