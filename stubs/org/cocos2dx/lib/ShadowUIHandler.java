/*
 * Stand-in for the native side of the game library libqkchess (not rebuilt here): a Robolectric
 * shadow that answers UIHandler's native method by logging under the tag "qkchess" what the
 * engine receives.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.mireto.util.UIHandler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(UIHandler.class)
public class ShadowUIHandler {

    @Implementation
    protected static void OnDialogButton(String tag, int btnType) {
        Log.i(ShadowSysUtil.TAG, "OnDialogButton " + tag + " " + btnType);
    }
}
