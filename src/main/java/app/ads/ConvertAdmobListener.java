/*
 * Extends c_2 for ConvertActivity; both the g() and c(int) overrides are empty, so those events
 * are ignored.
 */
package app.ads;

import b.c.b.b.a.c_2;

import com.video.audio.mp3.videotoaudio.videotomp3converter.ConvertActivity;

public class ConvertAdmobListener extends c_2 {
    public final ConvertActivity activity;
    public ConvertAdmobListener(ConvertActivity activity){
        this.activity=activity;
    }

    @Override
    public void g() {

    }

    @Override
    public void c(int errorCode) {
    }
}
