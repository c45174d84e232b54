package app.ads;

import android.content.Intent;
import android.util.Log;

import b.a.b.p.a_2;

import com.android.volley.VolleyError;
import com.video.audio.mp3.videotoaudio.videotomp3converter.HomeActivity;
import com.video.audio.mp3.videotoaudio.videotomp3converter.SplashActivity;

public class SplashErrorListener implements a_2{
    public final SplashActivity activity;
    public SplashErrorListener(SplashActivity activity){
        this.activity=activity;
    }

    @Override
    public void a(VolleyError error) {
        Log.e("TAG", "a: ");
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
