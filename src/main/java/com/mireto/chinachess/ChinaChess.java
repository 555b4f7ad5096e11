/*
 * Sets up this game's activity: it drops the title bar, goes full screen, keeps the screen on,
 * builds the web UI and the system helper, and starts the stats, reward and XmApi services. Later
 * lifecycle events go to the system helper and to XmApi. The native library "qkchess" is loaded
 * once, when the class is first initialized, so it is in place before any onCreate runs.
 * onActivityResult and onDestroy use m_utilSys, which is set only in onCreate.
 */
package com.mireto.chinachess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.utils.DisableGoogleJump;
import com.google.utils.XmApi;
import com.google.utils.remove_pravicy.RemovePravicy;
import com.welmerel.agent.GameAgent;
import com.mireto.util.SysUtil;
import com.mireto.util.UIHandler;
import com.mireto.util.WebUI;
import com.was.m.RewardManager;

public class ChinaChess extends DisableGoogleJump
{
	private AudioManager m_audio;
	public SysUtil m_utilSys;
	private WebUI m_webUI;
	public static Context mContext;
	private static Activity mActivity;

	protected void onCreate(Bundle savedInstanceState)
	{
		// Window features have to be requested before any content is added, so this comes first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		RemovePravicy.onCreate(this);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		m_webUI = new WebUI(this);
		m_utilSys = new SysUtil(this);
		m_utilSys.SetHandler(new UIHandler(this));
		m_utilSys.onCreate();
		m_audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// These static fields hold the latest created activity, and each onCreate overwrites them.
		// mActivity must be set before GameAgent.init below, or that call would receive null.
		mContext = this;
		mActivity = this;
		//统计
		GameAgent.init(this,mActivity,"Google",getApplication());
		RewardManager.onCreate(this);
		XmApi.onCreate(this);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go only to m_utilSys; super is not called.
		m_utilSys.handleActivityResult(requestCode, resultCode, data);
	}

	protected void onDestroy() {
		super.onDestroy();
		m_utilSys.onDestroy();
		XmApi.onDestroy(this);
	}

	protected void onResume() {
		super.onResume();
		XmApi.onResume(this);
	}

	protected void onPause() {
		super.onPause();
		XmApi.onPause(this);
	}

	static {
		System.loadLibrary("qkchess");
	}
}
