/*
 * Listens to a Facebook native banner shown in MediaActivity. On a load error it hides
 * fbAdContainer and, if admobEnabled, falls back to loadGoogleNativeAd(). On success it hides
 * nativeAdView when present, renders the banner at HEIGHT_120 and adds it to fbAdContainer, which
 * it makes visible. The other callbacks do nothing.
 */
package app.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.video.audio.mp3.videotoaudio.videotomp3converter.MediaActivity;

public class MediaNativeBannerListener implements NativeAdListener {
    public final MediaActivity activity;
    public final NativeBannerAd nativeBannerAd;

    public MediaNativeBannerListener(MediaActivity activity,NativeBannerAd nativeBannerAd){
        this.activity=activity;
        this.nativeBannerAd=nativeBannerAd;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Hidden first so that an empty container takes no space if AdMob is off.
        activity.fbAdContainer.setVisibility(View.GONE);
        if(activity.adConfig.admobEnabled){
            activity.loadGoogleNativeAd();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (activity.nativeAdView!=null) {
            activity.nativeAdView.setVisibility(View.GONE);

        }
        View adView = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
        if (activity.nativeAdView != null) {
            activity.nativeAdView.setVisibility(View.GONE);
        }
        // Set to VISIBLE explicitly because onError sets this same container to GONE.
        activity.fbAdContainer.setVisibility(View.VISIBLE);
        activity.fbAdContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
