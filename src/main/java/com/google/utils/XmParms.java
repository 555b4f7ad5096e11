/*
 * Keeps the review guide's start mark and threshold as mutable statics; 5 * 60 makes the threshold
 * 300 seconds.
 */
package com.google.utils;

/**
 * Settings of the back-key review guide.
 */
public class XmParms {
    /** SystemClock.elapsedRealtime() when the game started, set by XmApi.onCreate. */
    public static long gameStartTime = 0;
    /** Seconds of play after which back shows the review guide. */
    public static long review_start_time = 5 * 60;
    public static boolean needReview = true;
}
