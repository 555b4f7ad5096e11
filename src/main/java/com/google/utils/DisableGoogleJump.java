/*
 * An activity base that filters every startActivity call and may hold back the back key. An intent
 * is launched only when its target class name contains one of a fixed set of substrings, or its
 * data URI contains one marker string; any other intent is dropped without notice. onBackPressed,
 * onKeyDown and dispatchKeyEvent all ask passesBack whether back may go through.
 */
package com.google.utils;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import com.google.littleDog.ReviewGuide;

import org.cocos2dx.lib.Cocos2dxActivity;

public class DisableGoogleJump extends Cocos2dxActivity {
    private final String TAG = "xyz";

    public void startActivity(Intent intent) {
        if (intent != null) {
            try {
                String intentClassName = "";
                String strData = "";
                // Implicit intents have no component and data-less intents have no URI. The
                // separate try blocks leave the matching string empty in those cases instead of
                // aborting the check.
                try {
                    intentClassName = intent.getComponent().getClassName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    strData = intent.getData().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e(TAG, intentClassName);
                Log.e(TAG, strData);
                // Matching is by substring, so any class whose name contains one of these
                // fragments is allowed through.
                if (intentClassName.contains("com.google.yexiaolong.VideoActivity") || intentClassName.contains("miui") || intentClassName.contains("xiaomi") ||
                        intentClassName.contains("com.miui.zeus.mimo.sdk.activityProxy.ProxyActivity") || intentClassName.contains("com.ij.gdt.view.AdVideoActivity") ||
                        intentClassName.contains("com.unity3d.ads") || intentClassName.contains("com.vungle") || intentClassName.contains("com.facebook.ads") ||
                        intentClassName.contains("sigmob") || intentClassName.contains("bytedance") || intentClassName.contains("com.qq.e.ads")) {
                    Log.e(TAG, "I am be call... ");
                    super.startActivity(intent);
                    Log.e(TAG, "I am be call  end... ");

                } else if (strData.contains("migamecenter")) {
                    super.startActivity(intent);
                }
            } catch (Exception e) {
                Log.e(TAG, "DisableGoogleJump.startActivity(Intent intent)  出异常了");
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "intent 是空的");
        }
    }

    public void onBackPressed() {
        if (passesBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Back is gated at both the key-event and the back-press level, so the review prompt takes the
     * press at whichever point it arrives first.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!passesBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!passesBack()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Back is blocked only when the game has run longer than the review threshold, a review is
     * required, and none has been recorded yet. In that case the review view is shown instead. Any
     * exception during the check lets back go through.
     */
    private boolean passesBack() {
        try {
            Log.e(TAG, "点击了返回键....");

            if (MiUtils.getGameRunTime(XmParms.gameStartTime) > XmParms.review_start_time && XmParms.needReview
                    && !ReviewGuide.getHasReview(this)) {
                ReviewGuide.showReviewViewVisible();
                Log.e(TAG, "点击了返回键2....");
                return false;
            }
        } catch (Exception e) {
        }
        return true;
    }
}
