package app.ads;

import android.content.Intent;

import com.video.audio.mp3.videotoaudio.videotomp3converter.CategoryActivity;
import com.video.audio.mp3.videotoaudio.videotomp3converter.SplashActivity;

/**
 * Opens CategoryActivity with fromSplash set to true. It then finishes the splash so Back does not
 * return to it.
 */
public class SplashNavigateTask implements Runnable{
    public final SplashActivity activity;
    public SplashNavigateTask(SplashActivity activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, CategoryActivity.class).putExtra("fromSplash",true));
        activity.finish();
    }
}
