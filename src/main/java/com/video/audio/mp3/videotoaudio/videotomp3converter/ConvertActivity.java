package com.video.audio.mp3.videotoaudio.videotomp3converter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.Helpers;
import app.ads.AdSettings2;
import app.ads.ConvertAdmobBannerListener;
import app.ads.ConvertAdmobListener;
import app.ads.ConvertBannerAdListener;
import app.shell.ProcessResult;
import app.shell.ShellManager;

import b.c.b.b.a.e;
import b.c.b.b.a.l;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.Objects;

/**
 * Turns the video named by the "videopath" extra into an MP3 in the "Video To Audio Converter"
 * folder on external storage. With no path, or with "Not found", it tells the user and closes.
 */
public class ConvertActivity extends AppCompatActivity {
    public AlertDialog loadingDialog;
    public LinearLayout adContainer;
    public AdSettings2 adConfig;
    public l interstitialAd;
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPath = getIntent().getStringExtra("videopath");
        if (videoPath == null || videoPath.equals("Not found")) {
            Toast.makeText(this, "Video not found", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_convert);
        setTitle("Convert");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.loading_layout, null));
        loadingDialog = builder.create();
        ((TextView) findViewById(R.id.videonametextviewID)).setText(new File(videoPath).getName());
        findViewById(R.id.convertbuttonID).setOnClickListener(view -> new ConvertTask().execute());
        adContainer = findViewById(R.id.adContainer);
        adConfig = Helpers.loadAdSettings(this);
        // The AdMob banner comes first; its listener asks for the Facebook one if it fails.
        if (Helpers.isOnline(this)) {
            if (adConfig.admobEnabled) {
                b.c.b.b.a.h banner = new b.c.b.b.a.h(this);
                banner.c(adConfig.admobBannerId);
                banner.a(new e.a_2().a());
                banner.b(new ConvertAdmobBannerListener(this, banner));
            } else if (adConfig.facebookEnabled) {
                AdView adView = new AdView(this, adConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                adView.loadAd();
                adView.setAdListener(new ConvertBannerAdListener(this, adView));
            }
        }
        // This interstitial is shown after a successful conversion.
        if (adConfig.admobEnabled) {
            interstitialAd = new l(this);
            interstitialAd.c(adConfig.admobInterstitialId);
            interstitialAd.a(new e.a_2().a());
            interstitialAd.b(new ConvertAdmobListener(this));
        }
    }

    /**
     * Runs ffmpeg off the main thread behind the loading dialog and writes "<video name>.mp3",
     * replacing a file of that name.
     */
    @SuppressLint("StaticFieldLeak")
    public class ConvertTask extends AsyncTask<Void, Void, ProcessResult> {
        public File output;

        @Override
        public void onPreExecute() {
            loadingDialog.show();
            super.onPreExecute();
        }

        @Override
        public ProcessResult doInBackground(Void... voids) {
            File folder = new File(ConvertedActivity.folderPath());
            folder.mkdirs();
            String name = new File(videoPath).getName();
            int extension = name.lastIndexOf('.');
            output = new File(folder, (extension > 0 ? name.substring(0, extension) : name) + ".mp3");
            return ShellManager.runFfmpeg("-y", "-i", videoPath, "-vn", "-acodec", "libmp3lame", output.getPath());
        }

        @Override
        public void onPostExecute(ProcessResult result) {
            // A screen closed or rotated while the task ran has lost the dialog's window.
            if (!isDestroyed()) {
                loadingDialog.dismiss();
            }
            if (result.success) {
                Toast.makeText(ConvertActivity.this, "Saved " + output.getPath(), Toast.LENGTH_LONG).show();
                if (interstitialAd != null) {
                    interstitialAd.e();
                }
            } else {
                Toast.makeText(ConvertActivity.this, "Conversion failed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
