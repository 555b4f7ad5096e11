/*
 * Exercises the SysUtil singleton that the launched game sets up. It covers photo capture, crop
 * and gallery requests and how their results reach the engine, device and app facts, network and
 * storage state, the engine's dialog, pause and resume, and readAllOf. Requests are answered by
 * taking the next pending activity-for-result from the game's shadow and feeding a result back,
 * which drives the game's result handling. Engine calls are read back as log lines under
 * "qkchess": the call name followed by its arguments, such as a result code and a path.
 */
package com.mireto.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.mireto.chinachess.ChinaChess;
import com.mireto.chinachess.ChinaChessTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SysUtilTest {
    private ChinaChess game;
    private SysUtil sys;

    @Before
    public void launch() {
        game = Robolectric.buildActivity(ChinaChess.class).setup().get();
        // rtnObject returns the instance created while the activity launched.
        sys = (SysUtil) SysUtil.rtnObject();
    }

    /** What the engine received, as the engine stand-in logs it. */
    private static List<String> engine() {
        return ChinaChessTest.messages("qkchess");
    }

    private static String lastEngineCall() {
        List<String> messages = engine();
        // Throws when nothing was logged, since the index is then -1.
        return messages.get(messages.size() - 1);
    }

    /** Answers the request the game started last with resultCode and data. */
    private ShadowActivity.IntentForResult answer(int resultCode, Intent data) {
        // Consumes the request, so each call answers the next one in the order they were started;
        // with none pending, request is null and this throws.
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        shadowOf(game).receiveResult(request.intent, resultCode, data);
        return request;
    }

    private static Intent bitmapData() {
        // Crop and gallery results carry a Bitmap under "data", here a 4 by 4 one.
        return new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    private static void assertJpeg(String path) throws Exception {
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the saved file is a JPEG.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
    }

    @Test
    public void capturesPicksAndCropsPhotos() throws Exception {
        String photo = new File(game.getCacheDir(), "photo.jpg").getPath();
        sys.pickImageFromCamera(photo);
        // The camera result carries no data; the file named in EXTRA_OUTPUT is the output.
        ShadowActivity.IntentForResult camera = answer(Activity.RESULT_OK, null);
        assertEquals(SysUtil.CAPTURE_IMAGE_CODE, camera.requestCode);
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        assertEquals(Uri.fromFile(new File(photo)), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The engine gets 0 for success, followed by the requested path.
        assertEquals("OnPickImageFromCamera 0 " + photo, lastEngineCall());

        String cropped = new File(game.getCacheDir(), "cropped.jpg").getPath();
        assertTrue(sys.cropImage(photo, cropped));
        ShadowActivity.IntentForResult crop = answer(Activity.RESULT_OK, bitmapData());
        assertEquals(SysUtil.CROP_CAPTUREDIMAGE_CODE, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(new File(photo)), crop.intent.getData());
        assertEquals(SysUtil.CROP_WIDTH, crop.intent.getIntExtra("outputX", 0));
        assertEquals("OnCropImage 0 " + cropped, lastEngineCall());
        // The bitmap from the result was saved as a JPEG at the destination path.
        assertJpeg(cropped);

        String picked = new File(game.getCacheDir(), "picked.jpg").getPath();
        assertTrue(sys.pickPhotoFromGallery(picked));
        ShadowActivity.IntentForResult gallery = answer(Activity.RESULT_OK, bitmapData());
        assertEquals(SysUtil.PICK_PHOTO_FROM_GALLERY_CODE, gallery.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        // The gallery request also carries the crop size, here outputY = CROP_HEIGHT.
        assertEquals(SysUtil.CROP_HEIGHT, gallery.intent.getIntExtra("outputY", 0));
        assertEquals("OnPickPhotoFromGallery 0 " + picked, lastEngineCall());
        assertJpeg(picked);
    }

    @Test
    public void cancelledAndFailedRequestsReportNoPath() {
        String path = new File(game.getCacheDir(), "photo.jpg").getPath();
        // RESULT_CANCELED reaches the engine as -1 and RESULT_FIRST_USER as -2, each with a null
        // path, in the order the requests were answered.
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_FIRST_USER}) {
            sys.pickImageFromCamera(path);
            answer(result, null);
            sys.cropImage(path, path);
            answer(result, bitmapData());
            sys.pickPhotoFromGallery(path);
            answer(result, bitmapData());
        }
        assertEquals(Arrays.asList(
                "OnPickImageFromCamera -1 null", "OnCropImage -1 null", "OnPickPhotoFromGallery -1 null",
                "OnPickImageFromCamera -2 null", "OnCropImage -2 null", "OnPickPhotoFromGallery -2 null"),
                engine());
    }

    @Test
    public void noDataOrNoBitmapReportsAnError() {
        String path = new File(game.getCacheDir(), "photo.jpg").getPath();
        sys.cropImage(path, path);
        // No result data, or data without a "data" bitmap, counts as an error: -2 with a null path
        // and no file written.
        answer(Activity.RESULT_OK, null);
        sys.cropImage(path, path);
        answer(Activity.RESULT_OK, new Intent());
        sys.pickPhotoFromGallery(path);
        answer(Activity.RESULT_OK, null);
        sys.pickPhotoFromGallery(path);
        answer(Activity.RESULT_OK, new Intent());
        assertEquals(Arrays.asList("OnCropImage -2 null", "OnCropImage -2 null",
                "OnPickPhotoFromGallery -2 null", "OnPickPhotoFromGallery -2 null"), engine());
        assertFalse(new File(path).exists());
    }

    @Test
    public void cameraWithAnEmptyPathReportsThatPath() {
        sys.pickPhotoFromGallery(new File(game.getCacheDir(), "earlier.jpg").getPath());
        // Discards the gallery request so the camera request is next; the gallery path stays the
        // last one asked for.
        shadowOf(game).getNextStartedActivityForResult();
        sys.pickImageFromCamera("");
        ShadowActivity.IntentForResult camera = answer(Activity.RESULT_OK, null);
        // An empty path adds no EXTRA_OUTPUT extra, and the engine gets the empty path back
        // instead of the earlier one.
        assertFalse(camera.intent.hasExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals("OnPickImageFromCamera 0 ", lastEngineCall());
    }

    /** The device's phone, readable by the game. */
    private ShadowTelephonyManager phone() {
        // Granted first, since the phone reads below need READ_PHONE_STATE.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void reportsDeviceAndAppFacts() {
        ShadowTelephonyManager phone = phone();
        phone.setDeviceId("867530912345678");
        phone.setLine1Number("13800138000");
        phone.setSubscriberId("460001234567890");
        assertEquals("867530912345678", sys.getMobileID());
        assertEquals("13800138000", sys.getPhoneNumber());
        assertEquals("460001234567890", sys.getSubscriberId());

        // Each directory comes back with a trailing separator, ready for a file name to be
        // appended.
        assertEquals(game.getCacheDir().getPath() + File.separator, sys.getCacheDir());
        assertEquals(game.getFilesDir().getPath() + File.separator, sys.getFilesDir());
        assertEquals(game.getExternalCacheDir().getPath() + File.separator, sys.getExternalCacheDir());
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator,
                sys.getExternalStorageDirectory());
        assertEquals("com.mireto.chinachess", sys.getPackageName());
        assertEquals(Build.MODEL, sys.getBuildModel());
        assertEquals(Build.MANUFACTURER, sys.getBuildManufacturer());
        assertEquals("1.0", sys.getVersionName());
        // Reads application meta-data: CHANNEL holds "Google", and an absent key gives null.
        assertEquals("Google", sys.getApplicationMetaData("CHANNEL"));
        assertNull(sys.getApplicationMetaData("NO_SUCH_KEY"));
    }

    @Test
    public void mobileIdFallsBackToSubscriberThenAndroidId() {
        ShadowTelephonyManager phone = phone();
        // A device id of "0" is not used; the subscriber id is returned instead.
        phone.setDeviceId("0");
        phone.setSubscriberId("460001234567890");
        assertEquals("460001234567890", sys.getMobileID());
        phone.setDeviceId(null);
        // With no device id and a subscriber id of "4", the ANDROID_ID setting is returned.
        phone.setSubscriberId("4");
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c", sys.getMobileID());
    }

    @Test
    public void reportsNetworkAndStorageState() {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        network.setActiveNetworkInfo(wifi);
        // Wifi is both the active network and the TYPE_WIFI entry, while TYPE_MOBILE has none.
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertTrue(sys.isNetworkConnected());
        assertTrue(sys.isWifiConnected());
        assertFalse(sys.isMobileConnected());
        assertEquals(ConnectivityManager.TYPE_WIFI, sys.getConnectedType());

        network.setActiveNetworkInfo(null);
        assertFalse(sys.isNetworkConnected());
        // No active network gives -1 for the type.
        assertEquals(-1, sys.getConnectedType());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(sys.isSDCardMounted());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(sys.isSDCardMounted());
    }

    @Test
    public void showsTheEngineDialog() {
        // The last argument true makes the dialog not cancelable; "draw" tags the button calls.
        sys.showDialog("Draw?", "Your opponent offers a draw.", "Accept", "Decline", "Later", "draw", true);
        // Idles first, so a dialog posted to the main thread is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Draw?", shadowOf(dialog).getTitle());
        assertEquals("Your opponent offers a draw.", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL}) {
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Positive, negative and neutral report 1, 2 and 3 with the tag.
        assertEquals(Arrays.asList("OnDialogButton draw 1", "OnDialogButton draw 2", "OnDialogButton draw 3"), engine());
    }

    @Test
    public void dialogLeavesOutButtonsWithoutLabels() {
        // An empty label and a null label both hide their button; false leaves the dialog
        // cancelable.
        sys.showDialog("Note", "Saved.", "OK", "", null, "note", false);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void pausesAndResumesTheEngine() {
        game.m_utilSys.pauseGame();
        game.m_utilSys.resumeGame();
        // Each call reaches the engine once, with the argument 1.
        assertEquals(Arrays.asList("nativePause 1", "nativeResume 1"), engine());
    }

    @Test
    public void readAllOfKeepsTheTail() throws Exception {
        StringBuilder log = new StringBuilder();
        // 25,000 lines of 11 bytes each, with i % 10000 keeping four digits, make 275,000 bytes.
        for (int i = 0; i < 25000; i++) {
            log.append(String.format("line %04d\r\n", i % 10000));
        }
        String read = SysUtil.readAllOf(new ByteArrayInputStream(log.toString().getBytes()));
        String expected = log.toString().replace("\r\n", "\n");
        // After "\r\n" becomes "\n" each line is 10 characters, 250,000 in all, and only the last
        // 200 * 1024 = 204,800 are kept.
        assertEquals(expected.substring(expected.length() - 200 * 1024), read);
    }
}
