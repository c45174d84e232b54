package com.video.audio.mp3.videotoaudio.videotomp3converter;

import a.b.k.j;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import b.a.b.o;
import b.a.b.v.d;
import b.a.b.v.f;
import b.a.b.v.h;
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

import app.ads.AdSettings2;
import app.ads.AdmobInterstitialListener;
import app.ads.InterstitialAdManager;
import app.ads.SplashAdListener;
import app.ads.SplashErrorListener;
import app.ads.SplashLoadListener;
import app.ads.SplashNavigateTask;

import com.facebook.ads.AdSettings;

import java.io.File;

/**
 * Splash screen. It fetches a remote config page, initialises the ad SDKs, preloads an
 * interstitial, and then either waits a fixed delay or starts a splash interstitial.
 */
public class SplashActivity extends j {
    public o requestQueue;
    public h pageRequest;
    public AdSettings2 adConfig;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefsEditor = getSharedPreferences("Mp3Converter", MODE_PRIVATE).edit();
        b.a.b.v.b_2 network = new b.a.b.v.b_2(new f());
        // The request disk cache lives in a "volley" folder under the app cache directory.
        o queue = new o(new d(new File(getCacheDir(), "volley")), network);
        // stop any running dispatchers, then start fresh cache and network dispatchers
        b.a.b.d oldCacheDispatcher = queue.i;
        // Any existing dispatcher is flagged and interrupted first, so only one set of threads
        // drains the queues.
        if (oldCacheDispatcher != null) {
            oldCacheDispatcher.f = true;
            oldCacheDispatcher.interrupt();
        }
        for (b.a.b.j oldNetworkDispatcher : queue.h) {
            if (oldNetworkDispatcher != null) {
                oldNetworkDispatcher.f = true;
                oldNetworkDispatcher.interrupt();
            }
        }
        (queue.i = new b.a.b.d(queue.c, queue.d, queue.e, queue.g)).start();
        // There is one network dispatcher per slot, so the array length fixes the thread count.
        for (int index = 0; index < queue.h.length; index++) {
            b.a.b.j networkDispatcher = new b.a.b.j(queue.d, queue.f, queue.e, queue.g);
            queue.h[index] = networkDispatcher;
            networkDispatcher.start();
        }
        this.requestQueue = queue;
        pageRequest = new h(0,
                "https://ads-config.example/app/vid_to_mp3_converter.html",
                new SplashLoadListener(this),
                new SplashErrorListener(this));
        // add the request to the queue
        pageRequest.i_2 = requestQueue;
        // Dispatcher threads share this set, so insertion is synchronised on it.
        synchronized (requestQueue.b) {
            requestQueue.b.add(pageRequest);
        }
        // Each request takes the next value of the shared counter.
        pageRequest.h = requestQueue.a.incrementAndGet();
        pageRequest.b("add-to-queue");
        (!pageRequest.j ? requestQueue.d : requestQueue.c).add(pageRequest);
        adConfig = b.c.b.c.e0.h.h(this);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // admob
        if (adConfig != null) {
            String admobAppId = adConfig.admobAppId;
            yn2 mobileAdsInstance = yn2.c();
            // The lock and both flags make this block run at most once. d_3 is set before the
            // work, so a failed attempt is not retried.
            synchronized (mobileAdsInstance.b_4) {
                if (!mobileAdsInstance.d_3 && !mobileAdsInstance.e) {
                    mobileAdsInstance.d_3 = true;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The instance is created lazily on first use and then reused.
                        if (ua.b_4 == null) {
                            ua.b_4 = new ua();
                        }
                        ua.b_4.b(this, admobAppId);
                        mobileAdsInstance.b(this);
                        mobileAdsInstance.c.N0(new db());
                        mobileAdsInstance.c.initialize();
                        mobileAdsInstance.c.o7(admobAppId,
                                new b.c.b.b.c.b_2<>(new xn2(mobileAdsInstance, this)));
                        // A -1 in both fields means there is no request configuration to forward.
                        if (mobileAdsInstance.g.a != -1 || mobileAdsInstance.g.b != -1) {
                            p requestConfig = mobileAdsInstance.g;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                mobileAdsInstance.c.t1(new b.c.b.b.e.a.f(requestConfig));
                            } catch (RemoteException remoteException) {
                                b.c.b.b.b.l.d.d2("Unable to set request configuration parcel.", remoteException);
                            }
                        }
                        a0.a(this);
                        if (!ll2.j.f.a(a0.y2).booleanValue()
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
        // This shared singleton keeps a reference to this activity.
        InterstitialAdManager interstitialAds = InterstitialAdManager.getInstance();
        interstitialAds.activity = this;
        interstitialAds.settings = b.c.b.c.e0.h.h(this);
        interstitialAds.admobInterstitial = new l(this);
        interstitialAds.admobInterstitial.c(interstitialAds.settings.interstitialId);
        // AdMob is preferred when it has an interstitial id. Facebook is used only otherwise.
        if (interstitialAds.settings.interstitialId != null && interstitialAds.settings.admobEnabled) {
            interstitialAds.loadAdmobAd();
            interstitialAds.admobInterstitial.b(new AdmobInterstitialListener(interstitialAds, this));
        } else if (interstitialAds.settings.facebookEnabled) {
            interstitialAds.loadFacebookAd(this);
        }
        // This runs on every path, so the Facebook branch calls loadFacebookAd twice.
        interstitialAds.loadFacebookAd(this);
        // navigate
        if (!adConfig.admobEnabled || !adConfig.splashAdEnabled) {
            new Handler().postDelayed(new SplashNavigateTask(this), 2500);
        } else {
            l mInterstitialAd = new l(this);
            mInterstitialAd.c(adConfig.interstitialId);
            e adRequest = new e.a_2().a();
            mInterstitialAd.a(adRequest);
            mInterstitialAd.b(new SplashAdListener(this, mInterstitialAd));
        }
        ImageView splashImg = findViewById(R.id.splashimageviewID);
        // The image makes one full turn about its centre over 2500 ms, the same as the navigation
        // delay.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2500);
        splashImg.setAnimation(rotate);
    }
}
