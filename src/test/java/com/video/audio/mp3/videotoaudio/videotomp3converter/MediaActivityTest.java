/*
 * Tests the video list against rows inserted into the in-memory media provider registered before
 * each test. addVideo writes a file of the asked length and a row holding its path, name and
 * duration. The first test waits for both rows and checks their order and texts, then clicks one
 * and expects ConvertActivity to start with that path. The second expects only a toast and no
 * adapter when there are no rows.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {

    @Before
    public void registerMediaStore() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    private static String addVideo(String name, long bytes, int durationMs) throws Exception {
        // The row has no size column, so the listed size can only come from this file, which
        // setLength sizes without writing data.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (RandomAccessFile video = new RandomAccessFile(file, "rw")) {
            video.setLength(bytes);
        }
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        row.put("duration", durationMs);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void videosFromTheMediaStoreAreListedNewestFirstAndOpenTheConvertScreen() throws Exception {
        // 1536 B shows as 1.5 KB and 125000 ms as 02:05. The row inserted next gets the higher _id
        // and is expected first.
        addVideo("old.mp4", 1536, 125000);
        // 3 × 1024 × 1024 B is 3 MB, and 3725000 ms is 62 min 5 s, so the minutes go past 59.
        String newest = addVideo("new.mp4", 3 * 1024 * 1024, 3725000);
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        assertEquals("Videos", media.getTitle().toString());
        // Waits for both rows to be laid out, since findViewHolderForAdapterPosition finds only
        // holders that are laid out.
        Host.until(() -> media.mediaList.getAdapter() != null && media.mediaList.getChildCount() == 2);

        RecyclerView.ViewHolder first = media.mediaList.findViewHolderForAdapterPosition(0);
        assertEquals("new.mp4", text(first, R.id.videonametextviewID));
        assertEquals("Size : 3 MB", text(first, R.id.videosizetextviewID));
        assertEquals("Time : 62:05", text(first, R.id.videotimetextviewID));
        RecyclerView.ViewHolder second = media.mediaList.findViewHolderForAdapterPosition(1);
        assertEquals("old.mp4", text(second, R.id.videonametextviewID));
        assertEquals("Size : 1.5 KB", text(second, R.id.videosizetextviewID));
        assertEquals("Time : 02:05", text(second, R.id.videotimetextviewID));

        first.itemView.performClick();
        Intent convert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConvertActivity.class.getName(), convert.getComponent().getClassName());
        // The extra must be the full path that addVideo returned for the clicked row.
        assertEquals(newest, convert.getStringExtra("videopath"));
    }

    @Test
    public void noVideosIsToldToTheUser() throws Exception {
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        Host.until(() -> "No videos in your phone".equals(ShadowToast.getTextOfLatestToast()));
        // With no rows the list must have no adapter at all, not an empty one.
        assertEquals(null, media.mediaList.getAdapter());
    }
}
