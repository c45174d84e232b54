/*
 * Records in BottomSheetNativeAdFragment.adLoaded whether its Facebook native ad loaded. The
 * fragment reads this flag only in onViewCreated, so the result counts only if it arrives before
 * the sheet's view exists.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeAdLoadListener implements NativeAdListener {
    public final BottomSheetNativeAdFragment fragment;

    public NativeAdLoadListener(BottomSheetNativeAdFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        fragment.adLoaded=false;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        fragment.adLoaded=true;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
