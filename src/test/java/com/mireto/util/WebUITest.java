/*
 * Robolectric tests of the WebUI overlay that rtnObject returns once a ChinaChess activity is set
 * up, driven through displayView, updateURL, showView and removeView. Each test finds the WebView
 * in the activity's decor view tree, checks its layout, visibility, last loaded URL and
 * destruction through its Robolectric shadow, and reads what the engine was told from
 * ChinaChessTest.messages.
 */
package com.mireto.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.mireto.chinachess.ChinaChess;
import com.mireto.chinachess.ChinaChessTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebUITest {
    private static final String RULES = "file:///android_asset/rules.html";
    private ChinaChess game;
    private WebUI web;

    @Before
    public void launch() {
        game = Robolectric.buildActivity(ChinaChess.class).setup().get();
        web = (WebUI) WebUI.rtnObject();
    }

    /**
     * Depth-first search that checks a view before its children, in child order, and returns the
     * first WebView or null; null is how the tests show the overlay is gone.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the engine received, as the engine stand-in logs it. */
    private static List<String> engine() {
        return ChinaChessTest.messages("qkchess");
    }

    @Test
    public void showsTheWebOverlay() {
        // Arguments are in a 1280 by 760 design space, and the asserts expect each one scaled by
        // screen pixels over that size and truncated: on a 480-pixel-wide screen, left 640 gives
        // (int) (480 / 1280.0 * 640) = 240 and width 320 gives 120.
        web.displayView(RULES, 640, 380, 320, 190, true);
        WebView view = webView(game.getWindow().getDecorView());
        DisplayMetrics dm = new DisplayMetrics();
        game.getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams rect = (LinearLayout.LayoutParams) view.getLayoutParams();
        assertEquals((int) (dm.widthPixels / 1280.0f * 640), rect.leftMargin);
        assertEquals((int) (dm.heightPixels / 760.0f * 380), rect.topMargin);
        assertEquals((int) (dm.widthPixels / 1280.0f * 320), rect.width);
        assertEquals((int) (dm.heightPixels / 760.0f * 190), rect.height);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(RULES, shadowOf(view).getLastLoadedUrl());
        // Robolectric's WebView finishes no page by itself, so the client's callback is fired by
        // hand.
        shadowOf(view).getWebViewClient().onPageFinished(view, RULES);

        web.updateURL("file:///android_asset/help.html");
        assertEquals("file:///android_asset/help.html", shadowOf(view).getLastLoadedUrl());
        web.showView(false);
        assertEquals(View.GONE, view.getVisibility());
        // A second displayView on the live overlay is expected to show it again without loading
        // the new URL, so the last load stays help.html, yet the engine still gets an
        // OnPageFinished for news.html.
        web.displayView("file:///android_asset/news.html", 0, 0, 1280, 760, true);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("file:///android_asset/help.html", shadowOf(view).getLastLoadedUrl());
        // No message is expected for updateURL or showView, only the two page-finished reports in
        // this order.
        assertEquals(Arrays.asList("OnPageFinished " + RULES,
                "OnPageFinished file:///android_asset/news.html"), engine());

        // Removal must detach and destroy the WebView, leaving none in the tree.
        web.removeView();
        assertNull(view.getParent());
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertNull(webView(game.getWindow().getDecorView()));
    }

    @Test
    public void aPageWithABadCertificateIsNotLoaded() {
        web.displayView(RULES, 0, 0, 1280, 760, true);
        WebView view = webView(game.getWindow().getDecorView());
        final List<String> answers = new ArrayList<String>();
        shadowOf(view).getWebViewClient().onReceivedSslError(view, new SslErrorHandler() {
            public void proceed() {
                answers.add("proceed");
            }

            public void cancel() {
                answers.add("cancel");
            }
        }, null);
        // Even the positive button of the dialog raised by the error must end in cancel, never
        // proceed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("cancel"), answers);
    }

    @Test
    public void anUpdateQueuedBehindARemoveDoesNothing() throws Exception {
        web.displayView(RULES, 0, 0, 1280, 760, true);
        // Both calls come from a second thread, and the update that follows the removal must not
        // bring a WebView back.
        Thread engine = new Thread() {
            public void run() {
                web.removeView();
                web.updateURL("file:///android_asset/help.html");
            }
        };
        engine.start();
        // join makes sure both calls were made before idle runs what they posted to the main
        // looper.
        engine.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(webView(game.getWindow().getDecorView()));
    }

    @Test
    public void callsBeforeALoadOrAfterRemoveDoNothing() {
        // With no overlay yet, these calls must create nothing.
        web.updateURL(RULES);
        web.showView(true);
        assertNull(webView(game.getWindow().getDecorView()));

        web.displayView(RULES, 0, 0, 1280, 760, false);
        WebView view = webView(game.getWindow().getDecorView());
        assertEquals(View.GONE, view.getVisibility());
        web.removeView();
        // After removal the old WebView must neither load nor show, and the engine hears nothing
        // because no page-finished callback was fired.
        web.updateURL("file:///android_asset/help.html");
        web.showView(true);
        assertEquals(RULES, shadowOf(view).getLastLoadedUrl());
        assertEquals(View.GONE, view.getVisibility());
        assertTrue(engine().isEmpty());
    }
}
