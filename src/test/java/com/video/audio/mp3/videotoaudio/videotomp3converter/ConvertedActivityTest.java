/*
 * Checks the converted-files list: each row shows a file's name and size, opens it for playing,
 * shares it through a chooser and deletes it from a popup; deleting the last file returns to the
 * main menu, and an empty folder is reported with a toast. Files are written straight into the
 * output folder before the screen is built.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class ConvertedActivityTest {

    @Before
    public void resetAds() {
        // Clears the static interstitial manager so ads from another test do not carry over.
        InterstitialAdManager.instance = null;
    }

    private static File addAudio(String name) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/Video To Audio Converter/");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileWriter writer = new FileWriter(file)) {
            // Three bytes, so a row is expected to read "Size : 3 B".
            writer.write("ID3");
        }
        return file;
    }

    /**
     * Opens the row's options popup and returns one of its items from the latest popup window.
     */
    private static View option(RecyclerView.ViewHolder row, int item) {
        row.itemView.findViewById(R.id.optionsbuttonID).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(item);
    }

    @Test
    public void convertedFilesArePlayedSharedAndDeletedDownToTheLast() throws Exception {
        File first = addAudio("first.mp3");
        File second = addAudio("second.mp3");
        ConvertedActivity converted = Robolectric.buildActivity(ConvertedActivity.class).setup().get();
        assertEquals("Converted", converted.getTitle().toString());
        // Rows are bound after the list loads, so the test waits until both are on screen.
        Host.until(() -> converted.recyclerView.getChildCount() == 2);
        RecyclerView.ViewHolder row = converted.recyclerView.findViewHolderForAdapterPosition(0);
        // Row order is not assumed; the file the screen lists first is checked against row 0.
        File shown = converted.files.get(0);
        assertEquals(shown.getName(), ((TextView) row.itemView.findViewById(R.id.audionametextviewID)).getText().toString());
        assertEquals("Size : 3 B", ((TextView) row.itemView.findViewById(R.id.audiosizetextviewID)).getText().toString());

        // Tapping the thumbnail views the file's uri as audio.
        row.itemView.findViewById(R.id.audiothumbnailID).performClick();
        Intent play = shadowOf(converted).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(shown), play.getData());
        assertEquals("audio/*", play.getType());

        option(row, R.id.sharelayoutID).performClick();
        Intent chooser = shadowOf(converted).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(shown), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Deleting removes the file and its row and starts nothing while another file is left.
        option(row, R.id.deletelayoutID).performClick();
        assertFalse(shown.exists());
        assertEquals(1, converted.adapter.getItemCount());
        assertEquals(null, shadowOf(converted).getNextStartedActivity());
        Host.until(() -> converted.recyclerView.getChildCount() == 1);
        // Deleting the last file leaves the list empty, which must open the main menu.
        option(converted.recyclerView.findViewHolderForAdapterPosition(0), R.id.deletelayoutID).performClick();
        assertFalse(first.exists() || second.exists());
        assertEquals(CategoryActivity.class.getName(),
                shadowOf(converted).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFolderIsToldToTheUser() throws Exception {
        Robolectric.buildActivity(ConvertedActivity.class).setup();
        // Polls for the empty-folder toast, which comes after setup returns, for at most
        // Host.until's 60 s.
        Host.until(() -> "No items in your folder".equals(ShadowToast.getTextOfLatestToast()));
    }
}
