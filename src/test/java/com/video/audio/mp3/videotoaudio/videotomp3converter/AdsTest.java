/*
 * Checks where ads appear under given settings: the splash preloads an interstitial that the menu
 * and converted list show, native slots fall back from Facebook banners to AdMob templates, the
 * exit sheet holds a Facebook native ad, and the convert banner falls back from AdMob to Facebook.
 * Each test writes settings through Host.adSettings, builds screens, and runs the main looper
 * before asserting.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.ads.InterstitialAdManager;

import com.android.providers.media.MediaProvider;
import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void resetAds() {
        // The manager sits in a static field; clearing it makes getInstance build a fresh one, so
        // one test's ads do not carry into the next.
        InterstitialAdManager.instance = null;
        // Gives the screens built here a media provider under the "media" authority.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    private static InterstitialAdManager preloadAtTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancels the splash's pageRequest and runs the tasks due on the main looper, after which
        // the shared manager is expected to hold a preloaded interstitial.
        splash.pageRequest.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        return InterstitialAdManager.getInstance();
    }

    /** Opens a screen up to onCreate only, so that what it posts has not run yet. */
    private static void create(Class<? extends Activity> screen, Intent intent) {
        Robolectric.buildActivity(screen, intent).create();
    }

    @Test
    public void admobInterstitialIsShownOnTheMenuAfterTheSplashAndOnTheConvertedList() throws Exception {
        Host.adSettings("admobEnabled", true, "admobInterstitialId", "ca-interstitial");
        InterstitialAdManager ads = preloadAtTheSplash();
        assertTrue(ads.admobInterstitial.a_5.e.r0());

        // Without the fromSplash extra the menu leaves the preloaded ad untouched.
        create(CategoryActivity.class, new Intent());
        assertTrue(ads.admobInterstitial.a_5.e.r0());
        // With fromSplash set, the menu shows the ad during onCreate, so the check is false before
        // the looper runs; idling the looper then lets the manager load a replacement.
        create(CategoryActivity.class, new Intent().putExtra("fromSplash", true));
        assertFalse(ads.admobInterstitial.a_5.e.r0());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("reloaded after closing", ads.admobInterstitial.a_5.e.r0());
        // The converted list shows the ad on creation alone, with no extra needed.
        create(ConvertedActivity.class, new Intent());
        assertFalse(ads.admobInterstitial.a_5.e.r0());
    }

    @Test
    public void facebookInterstitialIsTheFallbackWithoutAnAdmobId() throws Exception {
        // An empty AdMob id leaves that interstitial unloaded, so the Facebook one is expected to
        // load instead and then be shown and reloaded the same way.
        Host.adSettings("admobEnabled", true, "admobInterstitialId", "",
                "facebookEnabled", true, "facebookInterstitialId", "fb-interstitial");
        InterstitialAdManager ads = preloadAtTheSplash();
        assertFalse(ads.admobInterstitial.a_5.e.r0());
        assertTrue(ads.facebookInterstitial.isAdLoaded());

        create(CategoryActivity.class, new Intent().putExtra("fromSplash", true));
        assertFalse(ads.facebookInterstitial.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("reloaded after closing", ads.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void nativeAdsAreFacebookBannersFirstAndAdmobTemplatesWhenTheyFail() {
        Host.adSettings("facebookEnabled", true, "facebookNativeEnabled", true,
                "admobEnabled", true, "admobNativeEnabled", true,
                "nativeBannerPlacementId", "fb-native-banner", "nativeAdUnitId", "ca-native");
        // Each screen with a native slot must show the Facebook banner container with exactly one
        // child and hide the template.
        for (Class<? extends Activity> screen : Arrays.asList(CategoryActivity.class, MediaActivity.class, ConvertedActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup banner = activity.findViewById(R.id.native_fb_container);
            assertEquals(screen.getName(), View.VISIBLE, banner.getVisibility());
            assertEquals(1, banner.getChildCount());
            assertEquals(View.GONE, activity.findViewById(R.id.my_template).getVisibility());
        }
        // Emptying just the Facebook placement id, with the other settings still stored from
        // above, must switch each screen to the template.
        Host.adSettings("nativeBannerPlacementId", "");
        for (Class<? extends Activity> screen : Arrays.asList(CategoryActivity.class, MediaActivity.class, ConvertedActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(screen.getName(), View.GONE, activity.findViewById(R.id.native_fb_container).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.my_template).getVisibility());
        }
    }

    @Test
    public void exitSheetShowsTheFacebookNativeAdOnceLoaded() {
        // With Facebook enabled and its native id set, the sheet tagged "ActionBottomDialog" must
        // hold one ad view once the looper has run.
        Host.adSettings("facebookEnabled", true, "facebookNativeId", "fb-native");
        CategoryActivity menu = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        ViewGroup ad = sheet.getDialog().findViewById(R.id.native_fb_container);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(1, ad.getChildCount());
    }

    @Test
    public void convertBannerIsAdmobFirstAndFacebookWhenItFails() {
        Host.adSettings("admobEnabled", true, "admobBannerId", "ca-banner",
                "facebookEnabled", true, "facebookBannerId", "fb-banner");
        Intent intent = new Intent().putExtra("videopath", "/sdcard/clip.mp4");
        ConvertActivity convert = Robolectric.buildActivity(ConvertActivity.class, intent).setup().get();
        // With AdMob enabled, onCreate takes its first banner branch, so the container's only
        // child is the view that branch creates.
        assertEquals(1, convert.adContainer.getChildCount());
        assertTrue(convert.adContainer.getChildAt(0) instanceof b.c.b.b.a.h);
        // An AdMob banner refreshes itself and reports each new ad as loaded.
        ((b.c.b.b.a.h) convert.adContainer.getChildAt(0)).a(new b.c.b.b.a.e.a_2().a());
        shadowOf(Looper.getMainLooper()).idle();
        // A second reported load must not add a second view to the container.
        assertEquals(1, convert.adContainer.getChildCount());

        // An empty AdMob banner id makes that banner fail, and the rebuilt screen must then hold a
        // Facebook AdView as its only child.
        Host.adSettings("admobBannerId", "");
        convert = Robolectric.buildActivity(ConvertActivity.class, intent).setup().get();
        assertEquals(1, convert.adContainer.getChildCount());
        assertTrue(convert.adContainer.getChildAt(0) instanceof AdView);
    }
}
