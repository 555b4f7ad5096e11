/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): what
 * the interstitial manager tells the app.
 */
package com.galribex.interfaces;

public interface AdViewInstlListener {
    void onAdRecieved(String adNetworkName);

    void onAdFailed(String adNetworkName);

    void onAdDisplay(String adNetworkName);

    void onAdClick(String adNetworkName);

    void onAdDismiss(String adNetworkName);
}
