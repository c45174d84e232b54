/*
 * Process-wide holder for one AdMob interstitial, one Facebook interstitial and the AdSettings2
 * that decides which network loads. loadInterstitial() prefers AdMob when its id is set and
 * admobEnabled, and otherwise uses Facebook. showInterstitial() shows whichever network has an ad
 * ready, checking AdMob first, and starts a load when neither does. Callers of getInstance() fill
 * in admobInterstitial, settings and activity; admobInterstitial must be set before the AdMob
 * branch of loadInterstitial() runs.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.Helpers;

import b.c.b.b.b.l.d;
import b.c.b.b.e.a.vn2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdManager {
    @SuppressLint("StaticFieldLeak")
    public static InterstitialAdManager instance;

    public b.c.b.b.a.l admobInterstitial;
    public InterstitialAd facebookInterstitial;
    public AdSettings2 settings;
    public Activity activity;

    public void loadInterstitial(){
        // Example: with admobEnabled true but an empty admobInterstitialId, this falls through to
        // the Facebook branch. With neither network usable, nothing is requested.
        if(settings!=null && settings.admobInterstitialId!=null && !settings.admobInterstitialId.isEmpty() && settings.admobEnabled){
            admobInterstitial.a(new b.c.b.b.a.e.a_2().a());
        }
        else if(settings!=null && settings.facebookInterstitialId!=null && !settings.facebookInterstitialId.isEmpty() && settings.facebookEnabled){
            loadFacebookInterstitial(activity);
        }
    }

    public void showInterstitial() {
        boolean ready = false;
        // ready stays false when admobInterstitial is null, when remoteAd.e is null or when the
        // remote call throws; control then moves to the Facebook check.
        if (admobInterstitial != null) {
            // asks the AdMob interstitial whether an ad is loaded
            vn2 remoteAd = admobInterstitial.a_5;
            try {
                if (remoteAd.e != null) {
                    ready = remoteAd.e.r0();
                }
            } catch (RemoteException e) {
                d.m2("#007 Could not call remote method.", e);
            }
        }
        if (ready) {
            admobInterstitial.e();
        } else if (facebookInterstitial!=null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else {
            // Nothing is shown on this call; the ad loaded now can only appear on a later
            // showInterstitial().
            loadInterstitial();
        }
    }

    public void loadFacebookInterstitial(Context context) {

        // Allows this method to run before settings has been set, as when the fallback comes from
        // AdmobInterstitialListener.
        if(settings==null){
            settings=Helpers.loadAdSettings(context);
        }
        // The null check makes this a one-time setup. Later calls do nothing, and reloads after
        // each dismissal come from the listener below.
        if (facebookInterstitial == null && settings.facebookEnabled) {
            facebookInterstitial = new InterstitialAd(context, settings.facebookInterstitialId);
            facebookInterstitial.loadAd();
            InterstitialAdListener listener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloads so that the next showInterstitial() finds a ready ad.
                    facebookInterstitial.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("TAG", "onError: "+adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            facebookInterstitial.setAdListener(listener);
        }
    }


    public static InterstitialAdManager getInstance() {
        // The first call creates an instance with every field null; callers must set them before
        // loading.
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }
}
