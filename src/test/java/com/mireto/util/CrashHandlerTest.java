/*
 * Tests the crash screen's two buttons under Robolectric. Report shows a progress dialog while a
 * background task reads the log. It then finishes the screen, or shows a toast with the error. If
 * reading takes five seconds, the dialog is replaced by an alert built from get_log_failed and
 * author_email, and the screen stays open. Progress is followed through the task's log lines under
 * CrashHandler.TAG.
 */
package com.mireto.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;

import com.mireto.chinachess.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.MessageFormat;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    private CrashHandler crash;

    @Before
    public void open() {
        crash = Robolectric.buildActivity(CrashHandler.class).setup().get();
    }

    /** Runs the main looper until the crash screen has logged message, for ten seconds at most. */
    private static void idleUntilLogged(String message) throws InterruptedException {
        // Sleeping lets the background thread progress in real time; idling then runs the results
        // it posted to the main thread.
        for (int i = 0; i < 1000 && !ShadowLog.getLogsForTag(CrashHandler.TAG).toString().contains(message); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reportReadsTheLogThenCloses() throws Exception {
        assertEquals(crash.getString(R.string.crashtitle), crash.getTitle());
        ((Button) crash.findViewById(R.id.report)).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The log is read in the background from the logcat that the tests put on the PATH.
        idleUntilLogged("onPostExecute");
        // Finishing after the log was read also dismisses the progress dialog.
        assertTrue(crash.isFinishing());
        assertFalse(progress.isShowing());
    }

    @Test
    public void reportGivesUpOnTheLogAfterFiveSeconds() throws Exception {
        ((Button) crash.findViewById(R.id.report)).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Starts the looper clock from the moment the background work is under way.
        idleUntilLogged("doInBackground");
        // The test's logcat takes a second of real time, while the screen's clock moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(progress.isShowing());
        // The timeout falls on exactly 5000 ms: 4999 keeps the dialog, and one more millisecond
        // dismisses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(progress.isShowing());
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(failed.isShowing());
        assertEquals(MessageFormat.format(crash.getString(R.string.get_log_failed), crash.getString(R.string.author_email)),
                shadowOf(failed).getMessage());
        assertTrue(shadowOf(failed).getMessage().toString().contains("author@example.com"));
        // The background task is then cancelled rather than finished, and the screen stays open.
        idleUntilLogged("onCancelled");
        assertFalse(crash.isFinishing());
    }

    @Test
    public void reportShowsWhyTheLogCouldNotBeRead() throws Exception {
        File logcat = new File("src/test/bin/logcat");
        // Makes the script not executable for any user, so starting it throws an IOException in
        // the background task.
        logcat.setExecutable(false, false);
        try {
            ((Button) crash.findViewById(R.id.report)).performClick();
            idleUntilLogged("onPostExecute");
        } finally {
            // Restored in finally, so later tests still find a runnable script.
            logcat.setExecutable(true, false);
        }
        // The toast shows the exception's text, which starts with its class name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.IOException"));
        assertTrue(crash.isFinishing());
    }

    @Test
    public void closeClosesTheScreen() {
        ((Button) crash.findViewById(R.id.close)).performClick();
        assertTrue(crash.isFinishing());
    }
}
