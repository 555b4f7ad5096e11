/*
 * Stand-in for the native side of the game library libqkchess (not rebuilt here): a Robolectric
 * shadow that answers WebUI's native method by logging under the tag "qkchess" what the engine
 * receives.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.mireto.util.WebUI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WebUI.class)
public class ShadowWebUI {

    @Implementation
    protected static void OnPageFinished(String url) {
        Log.i(ShadowSysUtil.TAG, "OnPageFinished " + url);
    }
}
