/*
 * Checks the three ways the splash moves on to CategoryActivity: its timed delay, a config page
 * response and a config page error. Each test gets a fresh splash whose network request is
 * cancelled, so only the test's own calls drive it. Started intents are read from the splash's
 * shadow, and each read consumes one.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.InterstitialAdManager;
import app.ads.SplashErrorListener;
import app.ads.SplashLoadListener;

import com.android.volley.VolleyError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity splash;

    @Before
    public void openSplash() {
        // A static field can outlive a test, so it is cleared before the splash is built.
        InterstitialAdManager.instance = null;
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The config page is asked of the network; the tests answer it themselves.
        assertTrue(splash.pageRequest.getErrorListener() instanceof SplashErrorListener);
        splash.pageRequest.cancel();
    }

    @Test
    public void splashOpensTheMenuAfterItsDelay() {
        // The splash's 2.5 s turn of its image runs the clock on; then its own delay opens the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        // The timed path marks the start with fromSplash set to true.
        assertTrue(menu.getBooleanExtra("fromSplash", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configPageResponseAndErrorBothOpenTheMenu() {
        new SplashLoadListener(splash).onResponse("<html></html>");
        // Idles the looper so that work posted by the response runs before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(menu.getBooleanExtra("fromSplash", false));

        // The error path is read without idling and carries fromSplash false, which tells it apart
        // from the response path.
        new SplashErrorListener(splash).onErrorResponse(new VolleyError("offline"));
        menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), menu.getComponent().getClassName());
        assertFalse(menu.getBooleanExtra("fromSplash", false));
        assertTrue(splash.isFinishing());
    }
}
