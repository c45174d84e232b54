/*
 * Listens to a Facebook native banner shown in ConvertedActivity. On a load error it hides
 * adContainer and, if admobEnabled, falls back to the activity's loadNativeAd(). On success it
 * hides templateView when present, renders the banner at HEIGHT_120 and adds it to adContainer,
 * which it makes visible. The other callbacks do nothing.
 */
package app.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.video.audio.mp3.videotoaudio.videotomp3converter.ConvertedActivity;

public class ConvertedNativeBannerListener implements NativeAdListener {
    public final ConvertedActivity activity;
    public final NativeBannerAd nativeBannerAd;

    public ConvertedNativeBannerListener(ConvertedActivity activity,NativeBannerAd nativeBannerAd){
        this.activity=activity;
        this.nativeBannerAd=nativeBannerAd;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Hidden first so that an empty container takes no space if AdMob is off.
        activity.adContainer.setVisibility(View.GONE);
        if(activity.adConfig.admobEnabled){
            activity.loadNativeAd();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (activity.templateView !=null) {
            activity.templateView.setVisibility(View.GONE);

        }
        View adView = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
        if (activity.templateView != null) {
            activity.templateView.setVisibility(View.GONE);
        }
        // Set to VISIBLE explicitly because onError sets this same container to GONE.
        activity.adContainer.setVisibility(View.VISIBLE);
        activity.adContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
