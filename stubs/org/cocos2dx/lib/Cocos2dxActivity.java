/*
 * Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib), which this project does not
 * hold or rebuild: a plain Activity base, so the game activity runs without the engine.
 */
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty body, unlike the Cocos2d-x class, which creates the engine's GL surface view.
 */
public class Cocos2dxActivity extends Activity {
}
