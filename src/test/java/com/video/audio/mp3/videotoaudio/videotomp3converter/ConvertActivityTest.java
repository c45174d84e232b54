/*
 * Drives ConvertActivity with the real ffmpeg and ffprobe programs, which must be on the host's
 * path: a generated clip becomes a two-second MP3 that the converted list then shows, a file that
 * is not a video gives a failure toast, and a "Not found" path closes the screen without creating
 * the output folder.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import app.shell.CommandRunner;
import app.shell.ProcessResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {

    /**
     * Runs a host program through CommandRunner, waits for it, fails the test with the program's
     * output if it did not succeed, and returns that output trimmed.
     */
    private static String run(String... command) throws Exception {
        Process process = new CommandRunner().execute(command, null);
        process.waitFor();
        ProcessResult result = ProcessResult.fromProcess(process);
        assertTrue(result.output, result.success);
        return result.output.trim();
    }

    private static ConvertActivity open(String videoPath) {
        Intent intent = new Intent().putExtra("videopath", videoPath);
        return Robolectric.buildActivity(ConvertActivity.class, intent).setup().get();
    }

    /**
     * Expected to match ConvertedActivity.folderPath, which ConvertTask writes into.
     */
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory().toString() + "/Video To Audio Converter/");
    }

    @Test
    public void convertWritesAnMp3OfTheVideoThatTheConvertedListShows() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        // Makes a two-second clip from a 440 Hz tone and a blue 64x64 picture; -shortest ends it
        // with the shorter input.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                "-f", "lavfi", "-i", "color=c=blue:s=64x64:d=2", "-shortest", "-c:v", "mpeg4", "-c:a", "aac",
                video.getPath());
        ConvertActivity convert = open(video.getPath());
        assertEquals("Convert", convert.getTitle().toString());
        assertEquals("clip.mp4", ((TextView) convert.findViewById(R.id.videonametextviewID)).getText().toString());
        convert.findViewById(R.id.convertbuttonID).performClick();
        // ConvertTask runs ffmpeg off the main thread and toasts in onPostExecute, so Host.until
        // polls for the toast.
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);

        // ConvertTask drops the ".mp4" extension, so clip.mp4 becomes clip.mp3 in the folder.
        File mp3 = new File(folder(), "clip.mp3");
        assertEquals("Saved " + mp3.getPath(), ShadowToast.getTextOfLatestToast());
        assertEquals("mp3", run("ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "csv=p=0", mp3.getPath()));
        double seconds = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", mp3.getPath()));
        // The tolerance lets the encoded length differ a little from the clip's two seconds.
        assertEquals(2.0, seconds, 0.2);

        ConvertedActivity converted = Robolectric.buildActivity(ConvertedActivity.class).setup().get();
        Host.until(() -> converted.adapter != null);
        assertEquals(1, converted.files.size());
        assertEquals(mp3, converted.files.get(0));
    }

    @Test
    public void aFileThatIsNoVideoFailsToConvert() throws Exception {
        File notVideo = new File(Environment.getExternalStorageDirectory(), "notes.mp4");
        try (FileWriter writer = new FileWriter(notVideo)) {
            writer.write("not a video");
        }
        // ffmpeg cannot read plain text as video, so the result is unsuccessful and the failure
        // toast appears.
        open(notVideo.getPath()).findViewById(R.id.convertbuttonID).performClick();
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Conversion failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoThatWasNotFoundIsToldAndNothingIsWritten() {
        ConvertActivity convert = open("Not found");
        assertEquals("Video not found", ShadowToast.getTextOfLatestToast());
        assertTrue(convert.isFinishing());
        // onCreate returns before ConvertTask can run, so its mkdirs call never creates the
        // folder.
        assertFalse(folder().exists());
    }
}
