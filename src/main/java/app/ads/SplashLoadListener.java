package app.ads;

import com.android.volley.Response;
import com.video.audio.mp3.videotoaudio.videotomp3converter.SplashActivity;

public class SplashLoadListener implements Response.Listener<String> {
    public final SplashActivity activity;
    public SplashLoadListener(SplashActivity activity){
        this.activity=activity;
    }
    @Override
    public void onResponse(String response) {
        // Any response, whatever its content, moves on to the main menu through the activity's
        // handler.
        activity.handler.post(new SplashNavigateTask(activity));
    }
}
