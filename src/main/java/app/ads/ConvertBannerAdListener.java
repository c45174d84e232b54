/*
 * Adds a Facebook banner to ConvertActivity's adContainer once the banner loads. Errors, clicks
 * and impressions are ignored, so a failed load leaves the container as it was.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.video.audio.mp3.videotoaudio.videotomp3converter.ConvertActivity;

public class ConvertBannerAdListener implements AdListener {

    public final AdView adView;
    public final ConvertActivity activity;

    public ConvertBannerAdListener(ConvertActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // adView is the view passed in at construction, the same one whose load triggered this
        // callback.
        activity.adContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
