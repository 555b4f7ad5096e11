/*
 * Robolectric tests of AdMobAd's interstitial: show returns false while no ad has arrived, and
 * isDisplay turns true after the main looper runs the posted ad answer. With the active network
 * cleared, the request fails and the ad is never displayed.
 */
package com.welmerel.libadadmob;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.mireto.chinachess.ChinaChess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdTest {

    @Test
    public void showsTheInterstitialOnceReceived() {
        ChinaChess game = Robolectric.buildActivity(ChinaChess.class).setup().get();
        AdMobAd ad = new AdMobAd(game, game);
        assertFalse(ad.show());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isDisplay);
    }

    @Test
    public void aFailedInterstitialIsNotShown() {
        ChinaChess game = Robolectric.buildActivity(ChinaChess.class).setup().get();
        // A null active network makes the device count as offline.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdMobAd ad = new AdMobAd(game, game);
        ad.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isDisplay);
    }
}
