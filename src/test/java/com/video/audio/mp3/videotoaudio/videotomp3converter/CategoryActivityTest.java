/*
 * Drives the main menu: which screen each button opens once storage access is granted, how each
 * button asks for that access and acts on the answer, how a gallery pick reaches the convert
 * screen, the exit sheet on Back, and the settings screen's text. A fresh menu is built before
 * each test, and started intents are read back from the menu's shadow.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ads.InterstitialAdManager;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    /**
     * Both storage permissions are asked and answered together, matching the two-entry result
     * arrays passed below.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    private CategoryActivity menu;

    @Before
    public void openMenu() {
        InterstitialAdManager.instance = null;
        menu = Robolectric.buildActivity(CategoryActivity.class).setup().get();
    }

    private String nextScreen() {
        // Pops the next started intent off the shadow's queue, so each call sees a new start; null
        // means nothing was started since the last read.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsScreenOnceStorageIsGranted() {
        assertEquals("Main Menu", menu.getTitle().toString());
        // Granting before the clicks makes each button start its screen directly instead of asking
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        menu.findViewById(R.id.videoimagebuttonID).performClick();
        assertEquals(MediaActivity.class.getName(), nextScreen());
        menu.findViewById(R.id.audioimagebuttonID).performClick();
        assertEquals(ConvertedActivity.class.getName(), nextScreen());
        menu.findViewById(R.id.settingsimagebuttonID).performClick();
        assertEquals(SettingsActivity.class.getName(), nextScreen());
        // The gallery button starts a pick for video types with request code 3, the code
        // onActivityResult handles below.
        menu.findViewById(R.id.galleryimagebuttonID).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        assertEquals(3, pick.requestCode);
    }

    @Test
    public void withoutStorageEachButtonAsksAndTheAnswerDecides() {
        // Without the grant each button asks with its own request code: 1 for the video list, 2
        // for the converted list, 4 for the gallery.
        int[] codes = {1, 2, 4};
        int[] buttons = {R.id.videoimagebuttonID, R.id.audioimagebuttonID, R.id.galleryimagebuttonID};
        for (int i = 0; i < codes.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(codes[i], shadowOf(menu).getLastRequestedPermission().requestCode);
            // Empties the queue so the starts read after the grants below come only from those
            // grants.
            shadowOf(menu).clearNextStartedActivities();
            // -1 is PERMISSION_DENIED for both entries, which must give the "Permission Denied"
            // toast for every code.
            menu.onRequestPermissionsResult(codes[i], STORAGE, new int[]{-1, -1});
            assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        }
        // 0 is PERMISSION_GRANTED; a grant under a code opens what that code's button would have
        // opened, and code 4 leads on to the gallery pick with code 3.
        menu.onRequestPermissionsResult(1, STORAGE, new int[]{0, 0});
        assertEquals(MediaActivity.class.getName(), nextScreen());
        menu.onRequestPermissionsResult(2, STORAGE, new int[]{0, 0});
        assertEquals(ConvertedActivity.class.getName(), nextScreen());
        menu.onRequestPermissionsResult(4, STORAGE, new int[]{0, 0});
        assertEquals(3, shadowOf(menu).getNextStartedActivityForResult().requestCode);
        // Empties the pick so the final null check covers only the two answers below.
        shadowOf(menu).clearNextStartedActivities();
        // An interrupted request gives no answers and counts as a refusal; an unknown code is ignored.
        ShadowToast.reset();
        menu.onRequestPermissionsResult(9, STORAGE, new int[]{0, 0});
        assertNull(ShadowToast.getTextOfLatestToast());
        menu.onRequestPermissionsResult(1, STORAGE, new int[0]);
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
    }

    @Test
    public void galleryPickOpensTheConvertScreenWithThePickedPath() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ContentValues video = new ContentValues();
        // The menu is expected to turn the picked uri into this row's _data path and pass it on as
        // the videopath extra.
        video.put("_data", "/sdcard/Movies/holiday.mp4");
        Uri picked = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
        menu.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(picked));
        Intent convert = shadowOf(menu).getNextStartedActivity();
        assertEquals(ConvertActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals("/sdcard/Movies/holiday.mp4", convert.getStringExtra("videopath"));

        // A uri with no row behind it gives "Not found", which ConvertActivity answers with a
        // toast and finish.
        menu.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(picked, "404")));
        assertEquals("Not found", shadowOf(menu).getNextStartedActivity().getStringExtra("videopath"));
        // A cancelled pick with no data starts nothing.
        menu.onActivityResult(3, Activity.RESULT_CANCELED, null);
        assertNull(nextScreen());
    }

    @Test
    public void backShowsTheExitSheetWhoseItemLeavesTheApp() {
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is looked up by its tag after the looper has run the fragment transaction that
        // shows it.
        DialogFragment sheet = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        assertTrue(sheet.getDialog().isShowing());
        assertFalse(menu.isFinishing());
        TextView exit = sheet.getDialog().findViewById(R.id.textView);
        assertEquals("Exit", exit.getText().toString());
        // Only the sheet's Exit item finishes the menu; Back alone leaves it open.
        exit.performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void settingsTellWhereConvertedFilesGo() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Settings", settings.getTitle().toString());
        TextView text = (TextView) ((android.view.ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        // SettingsActivity appends ConvertedActivity.folderPath to its only view's text, so the
        // folder name is checked at the end.
        assertTrue(text.getText().toString().endsWith("/Video To Audio Converter/"));
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
