/*
 * Splash screen that starts the app's background setup and then leaves, either on a timer or
 * through an interstitial ad's listener. onCreate sends a Volley GET whose result goes to
 * SplashLoadListener or SplashErrorListener, sets up the Google Mobile Ads instance under its
 * lock, and fills the shared InterstitialAdManager with this activity and freshly loaded settings.
 * The navigation choice and the spinning logo both run on a 2500 ms scale.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import b.c.b.b.a.e;
import b.c.b.b.a.l;
import b.c.b.b.a.p;
import b.c.b.b.e.a.a0;
import b.c.b.b.e.a.db;
import b.c.b.b.e.a.ll2;
import b.c.b.b.e.a.ua;
import b.c.b.b.e.a.xn2;
import b.c.b.b.e.a.yn2;
import b.c.b.b.e.a.zn2;

import app.Helpers;
import app.ads.AdSettings2;
import app.ads.AdmobInterstitialListener;
import app.ads.InterstitialAdManager;
import app.ads.SplashAdListener;
import app.ads.SplashErrorListener;
import app.ads.SplashLoadListener;
import app.ads.SplashNavigateTask;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdSettings;

import java.io.File;

public class SplashActivity extends AppCompatActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RequestQueue requestQueue;
    public StringRequest pageRequest;
    public AdSettings2 adConfig;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefsEditor = getSharedPreferences("Mp3Converter", MODE_PRIVATE).edit();
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // Responses are cached on disk in a "volley" folder inside the app's cache directory.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")), network);
        // starts the cache dispatcher and one network dispatcher per slot
        queue.start();
        this.requestQueue = queue;
        pageRequest = new StringRequest(Request.Method.GET,
                "https://ads-config.example/app/vid_to_mp3_converter.html",
                new SplashLoadListener(this),
                new SplashErrorListener(this));
        // add the request to the queue
        requestQueue.add(pageRequest);
        adConfig = Helpers.loadAdSettings(this);
        // Registers a device hash with the Facebook SDK so that device is served test ads.
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // admob
        if (adConfig != null) {
            String admobAppId = adConfig.admobAppId;
            yn2 mobileAdsInstance = yn2.c();
            // The flag set inside the lock makes this setup run at most once per process; a second
            // splash finds it set and skips the block.
            synchronized (mobileAdsInstance.b_4) {
                if (!mobileAdsInstance.d_3 && !mobileAdsInstance.e) {
                    mobileAdsInstance.d_3 = true;
                    try {
                        if (ua.b_4 == null) {
                            ua.b_4 = new ua();
                        }
                        ua.b_4.b(this, admobAppId);
                        mobileAdsInstance.b(this);
                        mobileAdsInstance.c.N0(new db());
                        mobileAdsInstance.c.initialize();
                        mobileAdsInstance.c.o7(admobAppId,
                                new b.c.b.b.c.b_2<>(new xn2(mobileAdsInstance, this)));
                        // The request configuration is pushed only when at least one of its two
                        // values differs from -1.
                        if (mobileAdsInstance.g.a != -1 || mobileAdsInstance.g.b != -1) {
                            p requestConfig = mobileAdsInstance.g;
                            try {
                                mobileAdsInstance.c.t1(new b.c.b.b.e.a.f(requestConfig));
                            } catch (RemoteException remoteException) {
                                b.c.b.b.b.l.d.d2("Unable to set request configuration parcel.", remoteException);
                            }
                        }
                        a0.a(this);
                        if (!ll2.j.f.a(a0.y2)
                                && !mobileAdsInstance.a().endsWith("0")) {
                            b.c.b.b.b.l.d.y2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            mobileAdsInstance.h = new zn2(mobileAdsInstance);
                        }
                    } catch (RemoteException exception) {
                        b.c.b.b.b.l.d.h2("MobileAdsSettingManager initialization failed", exception);
                    }
                }
            }
        }
        // The manager is a shared singleton, so the activity and settings written here replace
        // whatever an earlier screen left in it.
        InterstitialAdManager interstitialAds = InterstitialAdManager.getInstance();
        interstitialAds.activity = this;
        interstitialAds.settings = Helpers.loadAdSettings(this);
        interstitialAds.admobInterstitial = new l(this);
        interstitialAds.admobInterstitial.c(interstitialAds.settings.admobInterstitialId);
        // The Google interstitial is preloaded only with an ad unit id and AdMob enabled;
        // otherwise Facebook is tried if enabled.
        if (interstitialAds.settings.admobInterstitialId != null && interstitialAds.settings.admobEnabled) {
            interstitialAds.loadInterstitial();
            interstitialAds.admobInterstitial.b(new AdmobInterstitialListener(interstitialAds, this));
        } else if (interstitialAds.settings.facebookEnabled) {
            interstitialAds.loadFacebookInterstitial(this);
        }
        // This runs on every path, so the Facebook branch calls loadFacebookInterstitial twice.
        interstitialAds.loadFacebookInterstitial(this);
        // navigate
        if (!adConfig.admobEnabled || !adConfig.splashAdEnabled) {
            new Handler().postDelayed(new SplashNavigateTask(this), 2500);
        } else {
            l mInterstitialAd = new l(this);
            mInterstitialAd.c(adConfig.admobInterstitialId);
            e adRequest = new e.a_2().a();
            mInterstitialAd.a(adRequest);
            mInterstitialAd.b(new SplashAdListener(this, mInterstitialAd));
        }
        ImageView splashImg = findViewById(R.id.splashimageviewID);
        // Spins the logo once around its centre from the first drawn frame, over the same 2500 ms
        // as the navigation delay.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2500);
        splashImg.setAnimation(rotate);
    }
}
