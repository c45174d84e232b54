package app.ads;

import com.video.audio.mp3.videotoaudio.videotomp3converter.SplashActivity;

public class SplashLoadListener implements b.a.b.p.b_2<String> {
    public final SplashActivity activity;
    public SplashLoadListener(SplashActivity activity){
        this.activity=activity;
    }
    @Override
    public void b(String response) {
        // Any response, whatever its content, moves on to the home screen through the activity's
        // handler.
        activity.handler.post(new SplashNavigateTask(activity));
    }
}
