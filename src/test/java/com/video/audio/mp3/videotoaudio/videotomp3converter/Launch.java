/*
 * Drives the app with no device. start() opens the launcher screen. On each step it checks every
 * screen opened so far for an activity that screen started, and opens that one too, so the screens
 * unfold in order. open() runs each activity's lifecycle and prints its class, title and visible
 * texts, which collect() gathers from the view tree.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test: Robolectric is the host. It registers the media-store stand-in, builds the
 * manifest's launcher activity, lets the splash run its course and prints each screen that opens.
 * Run it with: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Registered before any screen opens, so a screen that queries the media authority finds a
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        List<Activity> screens = new ArrayList<>();
        screens.add(open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName)));
        // The splash waits for its config page (on other threads) and its own 2.5 s delay.
        for (int step = 0; step < 80; step++) {
            // The real sleep lets other threads run, and idleFor moves the looper clock on 50 ms,
            // so 80 steps cover 4 s, past the 2.5 s delay.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Loops over a copy because open() appends to screens; a screen added during this pass
            // is first checked on the next step.
            for (Activity screen : new ArrayList<>(screens)) {
                // Each read consumes the intent, so every start is opened once.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    screens.add(open(next));
                }
            }
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component, because the class is loaded by that name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + type.getSimpleName() + " \"" + activity.getTitle() + "\"" + texts);
        return activity;
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view skips its whole subtree, so only what the user sees is printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        } else if (view instanceof ImageButton) {
            // A null content description appends the word null.
            texts.append("\n   [button ").append(view.getContentDescription()).append("]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
