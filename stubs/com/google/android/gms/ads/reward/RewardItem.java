/*
 * Stand-in for Google's AdMob SDK (com.google.android.gms.ads): the served play-services-ads AARs
 * need their merged resources and Google's ad servers, so they do not run here. A plain ad
 * service: once initialised with an app id, it serves a test ad naming its ad unit, later on the
 * main thread; an empty ad unit id fails with the invalid-request code, and no network with the
 * network-error code.
 */
package com.google.android.gms.ads.reward;

/**
 * Empty, unlike the SDK's, which has getType and getAmount.
 */
public interface RewardItem {
}
