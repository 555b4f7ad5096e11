/*
 * Keeps one lazily created instance that sets up the Tencent stat SDK. That setup turns on debug
 * output, registers activity lifecycle callbacks on the application and sets the install channel
 * to "Google". getInstance returns null until init has run. getOnlineKey reads custom properties
 * from the same SDK.
 */
package com.welmerel.libanalytics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;

public class Analytics {

	private static final String TAG = Analytics.class.getName();

	private static Analytics mAnalytics;

	private Context mContext;

	private Application mApplication;

	private Analytics(Context context, Application application) {
		this.mContext = context;
		this.mApplication = application;
		initAnalytics();
	}

	public static Analytics init(Context context, Application application) {
		// Only the first call builds the instance, and later calls get it back with their
		// arguments ignored.
		if (mAnalytics == null) {
			mAnalytics = new Analytics(context, application);
		}
		return mAnalytics;
	}

	public static Analytics getInstance() {
		return mAnalytics;
	}

	private void initAnalytics() {

		StatConfig.setDebugEnable(true);
		// 注册配置的Activity组件生命周期的接口

		StatService.registerActivityLifecycleCallbacks(mApplication);

		// 设置渠道
		StatConfig.setInstallChannel(mContext, "Google");
	}

	/**
	 * Delegates to StatConfig, passing defaultValue through unchanged.
	 */
	public String getOnlineKey(Context context, String keyName, String defaultValue){
		return StatConfig.getCustomProperty(context, keyName, defaultValue);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

}
