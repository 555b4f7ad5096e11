/*
 * Launches the ChinaChess activity under Robolectric and checks its start-up, its lifecycle logs,
 * which activities it lets start, the analytics singleton and the back key's path to the review
 * guide. Results are read from log tags through messages, which other tests share. Analytics keeps
 * a static instance across tests, so forgetAnalytics clears it by reflection before each test and
 * every launch sets it up anew.
 */
package com.mireto.chinachess;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.utils.MiUtils;
import com.google.utils.XmParms;
import com.mireto.util.SysUtil;
import com.mireto.util.WebUI;
import com.welmerel.libanalytics.Analytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChinaChessTest {

    /** The analytics singleton outlives the test's application: start each test without it. */
    @Before
    public void forgetAnalytics() throws Exception {
        Field instance = Analytics.class.getDeclaredField("mAnalytics");
        instance.setAccessible(true);
        // A static field, so the target object is null.
        instance.set(null, null);
    }

    /** The messages logged under tag; "qkchess" is what the engine received. */
    public static List<String> messages(String tag) {
        // Log order is kept, so tests can compare whole lists.
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchesTheGame() {
        ActivityController<ChinaChess> controller = Robolectric.buildActivity(ChinaChess.class).setup();
        ChinaChess game = controller.get();
        // Full-screen and keep-screen-on are bits in the window flags, checked with a mask.
        int flags = game.getWindow().getAttributes().flags;
        assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertSame(game.m_utilSys, SysUtil.rtnObject());
        assertTrue(WebUI.rtnObject() instanceof WebUI);
        assertNotNull(Analytics.getInstance());
        // Each of these two tags gets exactly one onCreate line naming the activity class.
        assertEquals(Arrays.asList("onCreate " + ChinaChess.class.getName()), messages("RemovePravicy"));
        assertEquals(Arrays.asList("onCreate " + ChinaChess.class.getName()), messages("RewardManager"));
        // Less than a second has passed since launch, so the truncated run time is 0.
        assertEquals(0, MiUtils.getGameRunTime(XmParms.gameStartTime));

        // Under the statistics tag, the two setup lines come from launch and the resume and pause
        // lines from the lifecycle; stop and destroy log nothing there.
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("debug true", "install channel Google",
                "resume " + ChinaChess.class.getName(), "pause " + ChinaChess.class.getName()),
                messages("TencentStat"));
        assertTrue(game.isDestroyed());
    }

    @Test
    public void startsOnlyListedAdActivitiesAndGameCenterLinks() {
        ChinaChess game = Robolectric.buildActivity(ChinaChess.class).setup().get();
        ShadowActivity shadow = shadowOf(game);
        // An explicitly named activity class and a game center view link both go through.
        game.startActivity(new Intent().setClassName(game, "com.unity3d.ads.adunit.AdUnitActivity"));
        assertEquals("com.unity3d.ads.adunit.AdUnitActivity",
                shadow.getNextStartedActivity().getComponent().getClassName());
        Uri link = Uri.parse("migamecenter://details?pkgname=com.mireto.chinachess");
        game.startActivity(new Intent(Intent.ACTION_VIEW, link));
        assertEquals(link, shadow.getNextStartedActivity().getData());

        // ShowUrl, nativeCrashed and a null intent all leave no started activity; the null intent
        // is logged under "xyz" instead.
        game.m_utilSys.ShowUrl("https://example.com/rules.html");
        SysUtil.nativeCrashed();
        game.startActivity(null);
        assertNull(shadow.getNextStartedActivity());
        assertTrue(messages("xyz").contains("intent 是空的"));
    }

    @Test
    public void analyticsIsSetUpOnce() {
        Analytics analytics = Analytics.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication());
        // A second init returns the first instance even with null arguments, and the setup lines
        // appear only once.
        assertSame(analytics, Analytics.init(null, null));
        assertSame(analytics, Analytics.getInstance());
        assertEquals(Arrays.asList("debug true", "install channel Google"), messages("TencentStat"));
        // With no online value, the default passed in comes back.
        assertEquals("30", analytics.getOnlineKey(RuntimeEnvironment.getApplication(), "review_start_time", "30"));
    }

    private static Button button(View view, String text) {
        // Searches the view tree depth-first and returns the first Button whose text equals text,
        // or null.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean back(ChinaChess game) {
        // Sends both halves of a back press; true only when the activity consumes both.
        boolean down = game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        boolean up = game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return down && up;
    }

    @Test
    public void backSoonAfterLaunchClosesTheGame() {
        ChinaChess game = Robolectric.buildActivity(ChinaChess.class).setup().get();
        // With less than review_start_time of play, back falls through to the usual finish.
        back(game);
        assertTrue(game.isFinishing());
    }

    @Test
    public void backAfterPlayShowsTheReviewGuideUntilReviewed() {
        ChinaChess game = Robolectric.buildActivity(ChinaChess.class).setup().get();
        // idleFor moves SystemClock.elapsedRealtime forward, so the game has run 301 seconds, one
        // more than the 300 of review_start_time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(XmParms.review_start_time + 1));
        Button review = button(game.getWindow().getDecorView(), "Review");
        // The guide is found as the Review button's parent layout, since it has no id.
        View guide = (View) review.getParent();
        assertEquals(View.GONE, guide.getVisibility());

        // Back is consumed instead of finishing, and onBackPressed shows the guide as well.
        assertTrue(back(game));
        game.onBackPressed();
        assertFalse(game.isFinishing());
        assertEquals(View.VISIBLE, guide.getVisibility());

        button(guide, "Later").performClick();
        assertEquals(View.GONE, guide.getVisibility());
        // Later stored nothing, so the next back shows the guide again.
        game.onBackPressed();
        assertEquals(View.VISIBLE, guide.getVisibility());

        review.performClick();
        assertEquals(View.GONE, guide.getVisibility());
        assertEquals(Uri.parse("migamecenter://details?pkgname=com.mireto.chinachess"),
                shadowOf(game).getNextStartedActivity().getData());
        // With the reviewed flag stored, back finishes the game as if the guide did not exist.
        back(game);
        assertTrue(game.isFinishing());
    }
}
