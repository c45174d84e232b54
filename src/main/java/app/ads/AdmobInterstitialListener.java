/*
 * Extends c_2 so that interstitial events feed back into InterstitialAdManager. c(int) logs the
 * error code and, when facebookEnabled, switches to a Facebook interstitial. b() starts a new
 * load. g() only logs.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import b.c.b.b.a.c_2;

public class AdmobInterstitialListener extends c_2 {
    public final InterstitialAdManager manager;
    public final Activity activity;

    public AdmobInterstitialListener(InterstitialAdManager interstitialAdManager,Activity activity){
        this.manager=interstitialAdManager;
        this.activity=activity;
    }

    @Override
    public void g() {
        Log.e("TAG", "onAdLoaded: ");
    }

    @Override
    public void c(int errorCode) {
        Log.e("TAG", "onAdFailedToLoad: "+errorCode);
        // The fallback uses the activity given at construction, so the Facebook ad is built
        // against that activity's context.
        if(manager.settings.facebookEnabled){
            manager.loadFacebookInterstitial(activity);
        }
    }

    @Override
    public void b() {
        manager.loadInterstitial();
    }
}
