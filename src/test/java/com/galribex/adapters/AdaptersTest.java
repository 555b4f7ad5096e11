/*
 * Drives the AdMob native, AdMob rewarded video and MobiSage native adapters under Robolectric as
 * the mediation host would. Each test builds an adapter from its registry key, initializes it with
 * a shared ration and manager, and calls handle. What the adapters report is read from the log
 * under Tools.TAG and turned into a list of event names. Each test then checks the order of
 * callbacks and what the adapter exposes, such as its native ad list.
 */
package com.galribex.adapters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.galribex.AdViewAdRegistry;
import com.galribex.manager.AdViewManager;
import com.galribex.natives.NativeAdInfo;
import com.galribex.natives.adapters.AdMobAdapter;
import com.galribex.natives.adapters.MobiSageAdapter;
import com.galribex.util.Tools;
import com.galribex.util.obj.Ration;
import com.galribex.video.adapters.AdMobVideoAdapter;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.mireto.chinachess.ChinaChess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Does the AdView host's part: loads each adapter, creates it from its key and starts it. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private ChinaChess game;
    private Ration ration;
    private AdViewManager manager;
    private AdViewAdRegistry registry;

    @Before
    public void setUp() {
        // The ChinaChess activity is the context the manager hands to adapters under the ration's
        // suffix key; without that entry initAdapter finds no activity.
        game = Robolectric.buildActivity(ChinaChess.class).setup().get();
        ration = new Ration();
        ration.key = "ca-app-pub-3940256099942544~3347511713";
        ration.key2 = "ca-app-pub-3940256099942544/5224354917";
        ration.suffixKey = "game_ad";
        manager = new AdViewManager();
        manager.setAdRationContext(ration.suffixKey, game);
        registry = new AdViewAdRegistry();
        AdMobAdapter.load(registry);
        AdMobVideoAdapter.load(registry);
        // Each load registers its adapter class under a key such as "28_native", "93_video" or
        // "20_native", which start looks up.
        MobiSageAdapter.load(registry);
    }

    private AdViewAdapter start(String key) throws Exception {
        AdViewAdapter adapter = registry.getAdapterClass(key).newInstance();
        adapter.initAdapter(game, manager, ration);
        adapter.handle();
        // Runs callbacks posted to the main thread, so events reported after a load are in the log
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    /** What the adapter reported to the mediation, event by event. */
    private List<String> reported() {
        List<String> events = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Tools.TAG)) {
            // Keeps only messages ending in this test's suffix key, ration and activity, and
            // strips that tail. "onAdReturned game_ad <ration> <game>" becomes "onAdReturned",
            // while "onAdEndPlay true ..." keeps its argument.
            if (item.msg.endsWith(" " + ration.suffixKey + " " + ration + " " + game)) {
                events.add(item.msg.substring(0, item.msg.indexOf(" " + ration.suffixKey + " ")));
            }
        }
        return events;
    }

    @Test
    public void adMobNativeAdapterReturnsTheLoadedContentAd() throws Exception {
        AdViewAdapter adapter = start("28_native");
        assertEquals(Arrays.asList("onAdReturned"), reported());
        assertEquals(1, adapter.nativeAds.size());
        NativeAdInfo info = adapter.nativeAds.get(0);
        NativeContentAd ad = (NativeContentAd) info.getOrigin();
        assertSame(ration, info.getRation());
        assertEquals(ad.getHeadline().toString(), info.getTitle());
        // The test expects the headline to carry the ad unit from key2, tying the loaded ad to
        // this ration.
        assertTrue(info.getTitle().contains(ration.key2));
        assertEquals(ad.getBody().toString(), info.getDescription());
        assertEquals(ad.getLogo().getUri().toString(), info.getIconUrl());
    }

    @Test
    public void adMobNativeAdapterReportsAFailedLoad() throws Exception {
        // With no active network the load fails, and nativeAds is never filled.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdViewAdapter adapter = start("28_native");
        assertEquals(Arrays.asList("onAdFailed"), reported());
        assertNull(adapter.nativeAds);
    }

    @Test
    public void adMobVideoAdapterLoadsAndPlaysTheRewardedVideo() throws Exception {
        AdViewAdapter adapter = start("93_video");
        assertEquals(Arrays.asList("onAdRecieved"), reported());
        // Showing plays the whole video in one idle: click, start, end with true, then close.
        adapter.showInstl(game);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onAdRecieved", "onAdClick", "onAdStartPlay", "onAdEndPlay true", "onAdClosed"),
                reported());
    }

    @Test
    public void adMobVideoAdapterReportsTheSharedVideoThatIsAlreadyLoaded() throws Exception {
        start("93_video");
        // A second adapter for the same key reports onAdRecieved too, since the video loaded by
        // the first is shared.
        start("93_video");
        assertEquals(Arrays.asList("onAdRecieved", "onAdRecieved"), reported());
    }

    @Test
    public void adMobVideoAdapterShowsOnceLoadedWhenAskedBefore() throws Exception {
        AdViewAdapter adapter = registry.getAdapterClass("93_video").newInstance();
        adapter.initAdapter(game, manager, ration);
        adapter.handle();
        // showInstl comes before any load has finished; nothing is reported until the looper runs,
        // and then the video plays once loaded.
        adapter.showInstl(game);
        assertTrue(reported().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onAdRecieved", "onAdClick", "onAdStartPlay", "onAdEndPlay true", "onAdClosed"),
                reported());
    }

    @Test
    public void adMobVideoAdapterReportsAnEmptyAdUnitAsFailed() throws Exception {
        // An empty key2 leads to onAdFailed and nothing else.
        ration.key2 = "";
        start("93_video");
        assertEquals(Arrays.asList("onAdFailed"), reported());
    }

    @Test
    public void mobiSageNativeAdReportsItsClick() throws Exception {
        AdViewAdapter adapter = start("20_native");
        View ad = (View) adapter.nativeAds.get(0).getOrigin();
        // The native ad's origin is a View; clicking it reaches the adapter's onAdClick through
        // the listener.
        ad.performClick();
        assertEquals(Arrays.asList("onAdReturned", "onAdClick"), reported());
    }
}
