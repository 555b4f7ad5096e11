/*
 * Stand-in for the native side of the game library libqkchess (not rebuilt here): a Robolectric
 * shadow that answers SysUtil's native methods by logging under the tag "qkchess" what the engine
 * receives.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.mireto.util.SysUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SysUtil.class)
public class ShadowSysUtil {
    static final String TAG = "qkchess";

    @Implementation
    protected static void OnPickImageFromCamera(int resultCode, String strImgFile) {
        Log.i(TAG, "OnPickImageFromCamera " + resultCode + " " + strImgFile);
    }

    @Implementation
    protected static void OnCropImage(int resultCode, String strImgFile) {
        Log.i(TAG, "OnCropImage " + resultCode + " " + strImgFile);
    }

    @Implementation
    protected static void OnPickPhotoFromGallery(int resultCode, String strImgFile) {
        Log.i(TAG, "OnPickPhotoFromGallery " + resultCode + " " + strImgFile);
    }

    @Implementation
    protected static void OnNetworkStatus(boolean bOnline) {
        Log.i(TAG, "OnNetworkStatus " + bOnline);
    }

    @Implementation
    protected static void nativePause(int flag) {
        Log.i(TAG, "nativePause " + flag);
    }

    @Implementation
    protected static void nativeResume(int flag) {
        Log.i(TAG, "nativeResume " + flag);
    }
}
