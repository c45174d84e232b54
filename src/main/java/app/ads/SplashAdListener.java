package app.ads;

import android.content.Intent;

import b.c.b.b.a.c_2;

import com.video.audio.mp3.videotoaudio.videotomp3converter.CategoryActivity;
import com.video.audio.mp3.videotoaudio.videotomp3converter.SplashActivity;

/**
 * Every path ends the splash by opening CategoryActivity and finishing. Only b() sets fromSplash to
 * true; c() leaves it unset.
 */
public class SplashAdListener extends c_2 {
    public final SplashActivity activity;
    public final b.c.b.b.a.l interstitial;
    public SplashAdListener(SplashActivity activity, b.c.b.b.a.l interstitial){
        this.activity=activity;
        this.interstitial=interstitial;
    }

    @Override
    public void g() {
        interstitial.e();
    }

    @Override
    public void c(int errorCode) {
        activity.startActivity(new Intent(activity, CategoryActivity.class));
        activity.finish();
    }

    @Override
    public void b() {
        activity.startActivity(new Intent(activity, CategoryActivity.class).putExtra("fromSplash",true));
        activity.finish();
    }
}
