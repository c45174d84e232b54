package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part in the tests: the ad settings a config would store, and waiting for work that
 * the app runs on other threads to reach the main looper.
 */
final class Host {

    /** Puts ad settings into the "Mp3Converter" store: a Boolean or a String per field name. */
    static void adSettings(Object... namesAndValues) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Mp3Converter", 0).edit();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            String name = (String) namesAndValues[i];
            if (namesAndValues[i + 1] instanceof Boolean) {
                editor.putBoolean(name, (Boolean) namesAndValues[i + 1]);
            } else {
                editor.putString(name, (String) namesAndValues[i + 1]);
            }
        }
        editor.commit();
    }

    /** Runs the main looper until the condition holds, for at most 60 s. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
