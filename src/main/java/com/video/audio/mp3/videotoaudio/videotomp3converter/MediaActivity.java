/*
 * Lists the device's videos from the media store on a background task and, when a network is up,
 * also loads one native ad into the same screen. onCreate sets every field before starting
 * VideoLoadTask, because the task shows loadingDialog, fills mediaItems off the main thread and
 * then binds mediaList on it. The network check picks the ad: a Facebook native banner when
 * Facebook is enabled, otherwise a Google native ad built by loadGoogleNativeAd and shown through
 * onNativeAdLoaded. Without a network no ad request is made, but the video list still loads.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.b.b.a.d;
import b.c.b.b.a.e;
import b.c.b.b.e.a.al2;
import b.c.b.b.e.a.db;
import b.c.b.b.e.a.g5;
import b.c.b.b.e.a.gl2;
import b.c.b.b.e.a.hk2;
import b.c.b.b.e.a.l2;
import b.c.b.b.e.a.ll2;
import b.c.b.b.e.a.wl2;

import app.Helpers;
import app.ads.AdSettings2;
import app.ads.MediaEntry;
import app.ads.MediaNativeBannerListener;
import app.media.list.VideoListAdapter;

import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.Objects;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

public class MediaActivity extends AppCompatActivity {

    public AlertDialog loadingDialog;
    public RecyclerView mediaList;
    public ArrayList<MediaEntry> mediaItems;
    public AdSettings2 adConfig;
    public TemplateView nativeAdView;
    public LinearLayout fbAdContainer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        adConfig = Helpers.loadAdSettings(this);
        ConnectivityManager connMgr;
        boolean isNetwork = false;
        setTitle("Videos");
        this.nativeAdView = findViewById(R.id.my_template);
        this.fbAdContainer = findViewById(R.id.native_fb_container);
        mediaItems = new ArrayList<>();
        // Throws if the activity's theme gives it no action bar, so the layout and theme must keep
        // one.
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // A builder with no detections replaces the process VM policy, so no VM-level StrictMode
        // checks run from here on.
        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder1.build());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(this.getLayoutInflater().inflate(R.layout.loading_layout, null));
        this.loadingDialog = builder.create();

        this.mediaList = findViewById(R.id.mediarecyclerviewID);
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.mediaList.setLayoutManager(lm);

        connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            // API 29 and up read the active network's transports; older releases fall back to the
            // connected flag of NetworkInfo, and any failure there just leaves isNetwork false.
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities capabilities =
                        connMgr.getNetworkCapabilities(connMgr.getActiveNetwork());
                if (capabilities != null) {
                    isNetwork = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            } else {
                try {
                    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        isNetwork = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Facebook wins when both networks are enabled in the settings; AdMob is tried only when
        // Facebook is off.
        if (isNetwork) {
            if (adConfig.facebookEnabled) {
                NativeBannerAd  mBannerAd = new NativeBannerAd(this, adConfig.nativeBannerPlacementId);
                mBannerAd.setAdListener(new MediaNativeBannerListener(this, mBannerAd));
                mBannerAd.loadAd();
            }else if (adConfig.admobEnabled) {
                this.loadGoogleNativeAd();
            }
        }
        // Started last so the dialog, list view and item list it touches already exist.
        new VideoLoadTask().execute();

    }

    @SuppressLint("StaticFieldLeak")
    public class VideoLoadTask extends AsyncTask<Void, Void, Boolean> {

        public VideoLoadTask() {
            super();
        }

        @Override
        public void onPreExecute() {
            // The dialog is shown on the UI thread before the query runs. onPostExecute dismisses
            // it on every outcome while the screen is alive.
            loadingDialog.show();
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Void... voidArr) {
            // Rows come in descending _id order; a query with zero rows ends the task early with
            // false.
            Cursor cursor = managedQuery(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{
                            MediaStore.Video.Media.DATA,
                            MediaStore.Video.Media._ID,
                            MediaStore.Video.Media.DISPLAY_NAME,
                            MediaStore.Video.Media.DURATION

                    },
                    null, null, " _id DESC");
            int count = cursor.getCount();
            if (count <= 0) {
                return false;
            }
            cursor.moveToFirst();
            // The loop relies on mediaItems starting empty, so index i is also the row's position
            // in the list.
            for (int i = 0; i < count; i++) {
                // Builds the row's content URI from its id, for example id 42 gives the external
                // video URI followed by "/42".
                Uri withAppendedPath =
                        Uri.withAppendedPath(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                "" + cursor.getLong(cursor.getColumnIndexOrThrow("_id")));


                // These column names are the string values of the projection constants requested
                // above.
                String title = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                String resource = cursor.getString(cursor.getColumnIndex("_data"));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                // The duration is split into whole minutes and leftover seconds, for example
                // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "Time : 02:05";
                // 100 minutes or more prints three minute digits.
                mediaItems.add(new MediaEntry(title, withAppendedPath, resource,
                        "Time : " + String.format("%02d:%02d",
                                MILLISECONDS.toMinutes(duration),
                                MILLISECONDS.toSeconds(duration) - MINUTES.toSeconds(MILLISECONDS.toMinutes(duration)))
                ));
                Log.e("TAG", "b: " + mediaItems.get(i).title);
                cursor.moveToNext();
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean videosFound) {
            // A screen closed or rotated while the task ran has lost the dialog's window.
            if (!isDestroyed()) {
                loadingDialog.dismiss();
            }
            // A false result means the query found nothing, so the list is still empty and the
            // no-videos message is shown.
            if (videosFound) {
                VideoListAdapter videoListAdapter = new VideoListAdapter(getApplicationContext(), mediaItems);
                // Swaps the layout manager from onCreate for a default vertical one tied to the
                // application context.
                mediaList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                mediaList.setAdapter(videoListAdapter);
                // Reports the entry count, for example "size12".
                Toast.makeText(MediaActivity.this, "size" + mediaItems.size(), Toast.LENGTH_SHORT).show();
            } else if (mediaItems.isEmpty()) {
                Toast.makeText(MediaActivity.this, "No videos in your phone", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(videosFound);
        }
    }

    /**
     * Called back when a Google native ad arrives; it makes the template visible, assigns a white
     * ColorDrawable into a fresh style object and then binds the ad, so only a successful load
     * changes this part of the screen.
     */
    public void onNativeAdLoaded(b.c.b.b.a.u.j nativeAd) {
        b.c.b.a.a.a_2 styles = new b.c.b.a.a.a_2();
        styles.a = new ColorDrawable(getResources().getColor(R.color.white));
        nativeAdView.setVisibility(View.VISIBLE);
        nativeAdView.setStyles(styles);
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Each setup call on the loader builder is wrapped on its own, so a remote failure is logged
     * and the remaining steps still run before the ad is requested.
     */
    public final void loadGoogleNativeAd() {
        String adUnitId = adConfig.nativeAdUnitId;

        // build the native ad loader and request an ad
        Objects.requireNonNull(this, "context cannot be null");
        al2 adManagerCreator = ll2.j.b_4;
        db adapterCreator = new db();
        d adLoader = null;
        wl2 loaderBuilder = (wl2) new gl2(adManagerCreator, this, adUnitId, adapterCreator).b(this, false);
        // The method reference routes every loaded ad to onNativeAdLoaded.
        b.c.b.b.a.u.j.a_2 adLoadedListener = this::onNativeAdLoaded;
        try {
            loaderBuilder.r1(new g5(adLoadedListener));
        } catch (RemoteException e) {
            b.c.b.b.b.l.d.h2("Failed to add google native ad listener", e);
        }
        // Both overrides do nothing, so ad errors are dropped without any change on screen.
        b.c.b.b.a.c_2 adListener = new b.c.b.b.a.c_2() {
            @Override
            public void c(int errorCode) {
            }

            @Override
            public void g() {
            }
        };
        try {
            loaderBuilder.W1(new hk2(adListener));
        } catch (RemoteException e) {
            b.c.b.b.b.l.d.h2("Failed to set AdListener.", e);
        }
        // Native ad options built with all defaults.
        b.c.b.b.a.u.c_2 nativeAdOptions = new b.c.b.b.a.u.c_2.a_2().a();
        try {
            loaderBuilder.O2(new l2(nativeAdOptions));
        } catch (RemoteException e) {
            b.c.b.b.b.l.d.h2("Failed to specify native ad options", e);
        }
        try {
            adLoader = new d(this, loaderBuilder.B3());
        } catch (RemoteException e) {
            b.c.b.b.b.l.d.d2("Failed to build AdLoader.", e);
        }
        adLoader.a(new e.a_2().a());
    }
}
