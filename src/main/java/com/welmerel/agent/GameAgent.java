/*
 * Starts analytics with the given context and application when the game activity calls init; the
 * activity argument, like the channel, is not passed on.
 */
package com.welmerel.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.welmerel.libanalytics.Analytics;

/**
 * Entry point the game activity calls at start-up: starts the statistics.
 */
public class GameAgent {

	/**
	 * Analytics sets the install channel itself, so the channel is not handed on.
	 */
	public static void init(Context context, Activity activity, String channel, Application application) {
		Analytics.init(context, application);
	}
}
