package com.welmerel.vector.config;

/**
 * Holds the AdMob banner and interstitial ad unit ID strings.
 */
public interface AdKeyConfig {
    public static final String ADMOB_BANNER_AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";

    public static final String ADMOB_INTERSTITIAL_AD_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
}
