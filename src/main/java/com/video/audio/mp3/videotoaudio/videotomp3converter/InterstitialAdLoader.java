/*
 * Application subclass whose onCreate adds nothing beyond the superclass.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import android.app.Application;

public class InterstitialAdLoader extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
