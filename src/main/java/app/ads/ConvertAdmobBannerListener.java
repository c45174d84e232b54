/*
 * Listener for a ConvertActivity banner. g() puts the banner into adContainer, and c(int) falls
 * back to a Facebook banner when facebookEnabled. That banner is handed to
 * ConvertBannerAdListener, which adds it once it loads.
 */
package app.ads;

import android.util.Log;

import b.c.b.b.a.c_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.video.audio.mp3.videotoaudio.videotomp3converter.ConvertActivity;

public class ConvertAdmobBannerListener extends c_2 {
    public final ConvertActivity activity;
    public final b.c.b.b.a.h admobBanner;
    public ConvertAdmobBannerListener(ConvertActivity activity,b.c.b.b.a.h admobBanner){
        this.activity=activity;
        this.admobBanner=admobBanner;
    }

    @Override
    public void g() {
        Log.e("TAG", "onAdLoaded: ");
        // A refreshed banner calls this again while it is already in the container.
        if (admobBanner.getParent() == null) {
            activity.adContainer.addView(admobBanner);
        }
    }

    @Override
    public void c(int errorCode) {
        Log.e("TAG", "onAdFailedToLoad: banner admob");
        if(activity.adConfig.facebookEnabled) {
            // The Facebook view is not added here; it enters adContainer only when
            // ConvertBannerAdListener.onAdLoaded runs.
            AdView adView = new AdView(activity, activity.adConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
            adView.loadAd();
           ConvertBannerAdListener adListener =new ConvertBannerAdListener(activity,adView);
            adView.setAdListener(adListener);
        }
    }
}
