package app.ads;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.video.audio.mp3.videotoaudio.videotomp3converter.CategoryActivity;
import com.video.audio.mp3.videotoaudio.videotomp3converter.SplashActivity;

/**
 * Volley error handler for the splash screen: a failed request is logged, then CategoryActivity
 * opens and the splash finishes. Unlike the success path, it adds no fromSplash extra.
 */
public class SplashErrorListener implements Response.ErrorListener{
    public final SplashActivity activity;
    public SplashErrorListener(SplashActivity activity){
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("TAG", "a: ");
        activity.startActivity(new Intent(activity, CategoryActivity.class));
        activity.finish();
    }
}
