/*
 * Abstract base for integral wall ads. It keeps the exchange listener passed at construction for
 * subclasses to call with an integral count, and each subclass must implement syncIntegral.
 */
package com.welmerel.ad;

import android.app.Activity;
import android.content.Context;

/**
 * 注意:    必须要继承该类
 * 功能:    积分墙的基类
 */
public abstract class IntegralWall extends Ad {
    /**
     * Stored without a null check, so subclasses must handle a null listener themselves.
     */
    protected OnExchangeListener mExchangeListener;

    /**
     * 兑换需要实现的接口
     */
    public interface OnExchangeListener {
        /**
         * 兑换
         */
        void onExchange(int number);
    }

    public IntegralWall(Context context, Activity activity, OnExchangeListener exchangeListener) {
        super(context, activity);
        mExchangeListener = exchangeListener;
    }

    /**
     * 同步积分
     */
    public abstract void syncIntegral();
}
