/*
 * Lists the files saved in the app's output folder and shows an interstitial plus, when online, a
 * native ad. onCreate builds the loading dialog, the list view and an empty files list, checks
 * connectivity itself, picks an ad source and then starts Loadfiles. That task shows the dialog,
 * fills the shared files list on a worker thread through collectFiles, then on the main thread
 * sets the adapter, dismisses the dialog and shows a toast when nothing was found. files must be
 * created before the task starts, because collectFiles appends to it rather than making its own
 * list.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.Helpers;
import app.ads.AdSettings2;
import app.ads.ConvertedNativeBannerListener;
import app.ads.InterstitialAdManager;
import app.media.list.MediaFileAdapter;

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

import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ConvertedActivity extends AppCompatActivity {
    /**
     * Created in onCreate, shown in onPreExecute and dismissed in onPostExecute.
     */
    public AlertDialog loadingDialog;
    public MediaFileAdapter adapter;
    /**
     * Filled by collectFiles on the worker thread and then handed as the same object to the
     * adapter.
     */
    public List<File> files;
    public TemplateView templateView;
    public LinearLayout adContainer;
    public InterstitialAdManager interstitialAd;
    public RecyclerView recyclerView;
    public AdSettings2 adConfig;

    // Builds the Google native ad loader and requests one ad
    public final void loadNativeAd() {
        String adUnitId = adConfig.nativeAdUnitId;
        Objects.requireNonNull(this, "context cannot be null");
        al2 adClient = ll2.j.b_4;
        db adapterCreator = new db();
        d adLoader = null;
        wl2 loaderBuilder = (wl2) new gl2(adClient, this, adUnitId, adapterCreator).b(this, false);
        b.c.b.b.a.u.j.a_2 loadedListener = this::onNativeAdLoaded;
        // Each builder step catches its own RemoteException and only logs it, so the remaining
        // steps are still attempted.
        try {
            loaderBuilder.r1(new g5(loadedListener));
        } catch (RemoteException ex) {
            b.c.b.b.b.l.d.h2("Failed to add google native ad listener", ex);
        }
        b.c.b.b.a.c_2 adListener = new b.c.b.b.a.c_2() {
            @Override
            public void c(int error) {}

            @Override
            public void g() {}
        };
        try {
            loaderBuilder.W1(new hk2(adListener));
        } catch (RemoteException ex) {
            b.c.b.b.b.l.d.h2("Failed to set AdListener.", ex);
        }
        b.c.b.b.a.u.c_2 nativeAdOptions = new b.c.b.b.a.u.c_2.a_2().a();
        try {
            loaderBuilder.O2(new l2(nativeAdOptions));
        } catch (RemoteException ex) {
            b.c.b.b.b.l.d.h2("Failed to specify native ad options", ex);
        }
        try {
            adLoader = new d(this, loaderBuilder.B3());
        } catch (RemoteException ex) {
            b.c.b.b.b.l.d.d2("Failed to build AdLoader.", ex);
        }
        adLoader.a(new e.a_2().a());
    }

    /**
     * Called by the loader when an ad arrives; the template becomes visible only here, with a
     * white background.
     */
    public void onNativeAdLoaded(b.c.b.b.a.u.j nativeAd) {
        b.c.b.a.a.a_2 styles = new b.c.b.a.a.a_2();
        styles.a = new ColorDrawable(getResources().getColor(R.color.white));
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }

    /**
     * An inner class, so each task keeps a reference to its activity; the annotation silences the
     * lint warning about that.
     */
    @SuppressLint("StaticFieldLeak")
    public class Loadfiles extends AsyncTask<Void, Void, List<File>> {
        public Loadfiles() {
        }

        @Override
        public List<File> doInBackground(Void... voids) {
            // Runs off the main thread, so the file listing does not block the UI.
            return ConvertedActivity.collectFiles(ConvertedActivity.this);
        }

        @Override
        public void onPostExecute(List<File> list) {
            super.onPostExecute(list);
            // A new adapter is built on each run, so the list shows exactly what this task
            // collected.
            adapter = new MediaFileAdapter(ConvertedActivity.this, list, 2);
            recyclerView.setAdapter(adapter);
            // A screen closed or rotated while the task ran has lost the dialog's window.
            if (!isDestroyed()) {
                ConvertedActivity.this.loadingDialog.dismiss();
            }
            // An empty folder, a missing folder and a listing that threw all reach here as an
            // empty list.
            if (list.isEmpty()) {
                Toast.makeText(ConvertedActivity.this, "No items in your folder", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onPreExecute() {
            // The dialog is shown before the background work starts, so it covers the whole scan.
            ConvertedActivity.this.loadingDialog.show();
            super.onPreExecute();
        }
    }

    /** The folder that ConvertActivity writes to and this screen lists. */
    public static String folderPath() {
        // Built from the external storage root, with a trailing slash; the folder is not created
        // here.
        return Environment.getExternalStorageDirectory().toString() + "/Video To Audio Converter/";
    }

    /**
     * Appends every entry that is not a directory, then reverses the whole list, without clearing
     * what was there, so each call adds the folder's files again. For example, if listFiles
     * returns [a.mp3, sub, b.mp3], files becomes [b.mp3, a.mp3]. The order of listFiles itself is
     * not specified. listFiles returns null for a missing or unreadable folder, which leaves the
     * list unchanged.
     */
    public static List<File> collectFiles(ConvertedActivity activity) {
        try {
            File[] entries = new File(folderPath()).listFiles();
            if (entries != null) {
                for (File file : entries) {
                    if (!file.isDirectory()) {
                        activity.files.add(file);
                    }
                }
            }
            Collections.reverse(activity.files);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity.files;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean online;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converted);
        this.adConfig = Helpers.loadAdSettings(this);
        setTitle("Converted");
        this.interstitialAd = InterstitialAdManager.getInstance();
        // Shown on every creation of this screen, unlike the menu screen, which shows it only when
        // started from the splash.
        this.interstitialAd.showInterstitial();
        this.templateView = findViewById(R.id.my_template);
        this.adContainer = findViewById(R.id.native_fb_container);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // An empty builder installs a VM policy with no detections, replacing any VM checks set
        // earlier in the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.loading_layout, null));
        this.loadingDialog = builder.create();
        this.recyclerView = findViewById(R.id.mediarecyclerviewID);
        // Must exist before Loadfiles runs, since collectFiles adds to it.
        this.files = new ArrayList<>();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // On API 29 and later, online means a cellular, Wi-Fi or Ethernet transport on the
            // active network. No capabilities counts as offline.
            if (Build.VERSION.SDK_INT >= 29) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        online = true;
                    } else {
                        online = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                    }
                } else {
                    online = false;
                }
            } else {
                // Before API 29 the deprecated NetworkInfo is used, and any exception it throws
                // counts as offline.
                try {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        online = false;
                    } else {
                        online = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    online = false;
                }
            }
        } else {
            // A missing connectivity service counts as offline, so no ad request is made.
            online = false;
        }
        // Same precedence as the menu screen: the Facebook banner wins over the Google native ad
        // when both flags are set.
        if (online) {
            if (this.adConfig.facebookNativeEnabled) {
                NativeBannerAd nativeBannerAd = new NativeBannerAd(this, this.adConfig.nativeBannerPlacementId);
                nativeBannerAd.setAdListener(new ConvertedNativeBannerListener(this, nativeBannerAd));
                nativeBannerAd.loadAd();
            } else if (this.adConfig.admobNativeEnabled) {
                loadNativeAd();
            }
        }
        // Started last, after the dialog, list view and files list it depends on have been set up.
        new Loadfiles().execute();
    }
}
