/*
 * Acts as the main menu: four buttons lead to the media list, the converted-files list, a system
 * video picker and settings. A native ad may show, and back shows an ad sheet. The media list,
 * converted list and picker first need both storage permissions on API 23 and later. A missing
 * permission sends a request with code 1, 2 or 4, and onRequestPermissionsResult maps that code
 * back to the same destination. The picker uses request code 3, and onActivityResult turns its
 * result into a file path passed to ConvertActivity as "videopath". Back shows the bottom-sheet
 * dialog only if the device was online when the screen was created; picking a sheet item then
 * leaves the menu.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.Helpers;
import app.ads.AdSettings2;
import app.ads.BottomSheetNativeAdFragment;
import app.ads.CategoryNativeBannerListener;
import app.ads.InterstitialAdManager;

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

import java.util.Objects;

public class CategoryActivity extends AppCompatActivity implements BottomSheetNativeAdFragment.ItemClickListener {

    public TemplateView templateView;
    public LinearLayout nativeAdContainer;
    /**
     * Created in onCreate only when online, so null means back leaves the screen directly.
     */
    public BottomSheetNativeAdFragment actionDialog;
    /**
     * Loaded in onCreate before any ad request reads its flags and placement ids.
     */
    public AdSettings2 adConfig;

    /**
     * Sends an ACTION_PICK intent for video with request code 3, the code onActivityResult checks;
     * onRequestPermissionsResult builds the same intent after a code-4 grant.
     */
    public static void openVideoPicker(CategoryActivity activity) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("video/*");
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Called by the bottom sheet through ItemClickListener. It calls super directly because this
     * class's onBackPressed would show the sheet again instead of leaving.
     */
    @Override
    public void onItemSelected(String selection) {
        // The selection text is ignored, so every bottom-sheet item leaves the menu the way back
        // does without the sheet.
        super.onBackPressed();
    }

    /**
     * Turns the picked content URI into a file path by querying its "_data" column and reading the
     * first row. For example, a URI whose query returns no rows gives the path "Not found". If the
     * result carries no URI, ConvertActivity still starts but without the "videopath" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String str;
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any other request code, starts nothing.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Uri selectedVideo = data != null ? data.getData() : null;
            Intent intent = new Intent(this, ConvertActivity.class);
            if (selectedVideo != null) {
                Context context = getApplicationContext();
                String[] projection = {"_data"};
                // The resolver can return a null cursor, for instance when the provider cannot be
                // reached; that case is treated like a missing path.
                Cursor cursor = context.getContentResolver().query(selectedVideo, projection, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the provider's
                        // row has no "_data" column.
                        str = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                    } else {
                        str = null;
                    }
                    cursor.close();
                } else {
                    str = null;
                }
                // A null cursor, an empty cursor or a null column value all end here, so whenever
                // a URI was present the extra is a non-null string.
                if (str == null) {
                    str = "Not found";
                }
                intent.putExtra("videopath", str);
            }
            startActivity(intent);
        }
    }

    /**
     * Back is turned into showing the ad sheet under the tag "ActionBottomDialog"; each press
     * shows it again, and leaving happens through onItemSelected.
     */
    @Override
    public void onBackPressed() {
        if (actionDialog != null) {
            actionDialog.show(getSupportFragmentManager(), "ActionBottomDialog");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Throws NullPointerException if the activity's theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle("Main Menu");
        // The interstitial shows only if the caller set "fromSplash". Any exception from it
        // is swallowed so the menu still builds.
        if (getIntent().getBooleanExtra("fromSplash", false)) {
            try {
                InterstitialAdManager.getInstance().showInterstitial();
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
        }
        this.adConfig = Helpers.loadAdSettings(this);
        templateView = findViewById(R.id.my_template);
        nativeAdContainer = findViewById(R.id.native_fb_container);
        // Ads load only if online at creation. The Facebook banner wins when both flags are set,
        // and with neither set no request is made and the template stays hidden.
        if (Helpers.isOnline(this)) {
            if (adConfig.facebookNativeEnabled) {
                NativeBannerAd nativeBannerAd = new NativeBannerAd(this, adConfig.nativeBannerPlacementId);
                nativeBannerAd.setAdListener(new CategoryNativeBannerListener(this, nativeBannerAd));
                nativeBannerAd.loadAd();
            } else if (adConfig.admobNativeEnabled) {
                loadNativeAd();
            }
        }
        ImageButton videoButton = findViewById(R.id.videoimagebuttonID);
        ImageButton audioButton = findViewById(R.id.audioimagebuttonID);
        ImageButton galleryButton = findViewById(R.id.galleryimagebuttonID);
        ImageButton settingsButton = findViewById(R.id.settingsimagebuttonID);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // If either storage permission is missing, both are requested. Code 1 makes
                // onRequestPermissionsResult open MediaActivity after a grant.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (CategoryActivity.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                            == PackageManager.PERMISSION_DENIED
                            || CategoryActivity.this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                            == PackageManager.PERMISSION_DENIED) {
                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};
                        CategoryActivity.this.requestPermissions(permissions, 1);
                        return;
                    }
                    intent = new Intent(CategoryActivity.this, MediaActivity.class);
                } else {
                    // Below API 23 storage permissions are granted at install, so no runtime check
                    // is made.
                    intent = new Intent(CategoryActivity.this, MediaActivity.class);
                }
                CategoryActivity.this.startActivity(intent);
            }
        });
        audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Same check as the video button, but code 2 makes a later grant open
                // ConvertedActivity.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (CategoryActivity.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                            == PackageManager.PERMISSION_DENIED
                            || CategoryActivity.this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                            == PackageManager.PERMISSION_DENIED) {
                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};
                        CategoryActivity.this.requestPermissions(permissions, 2);
                        return;
                    }
                    intent = new Intent(CategoryActivity.this, ConvertedActivity.class);
                } else {
                    intent = new Intent(CategoryActivity.this, ConvertedActivity.class);
                }
                CategoryActivity.this.startActivity(intent);
            }
        });
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below API 23, or with both permissions already held, the picker opens at once.
                // Otherwise code 4 makes onRequestPermissionsResult open it after a grant.
                if (Build.VERSION.SDK_INT >= 23
                        && (CategoryActivity.this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                        == PackageManager.PERMISSION_DENIED
                        || CategoryActivity.this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                        == PackageManager.PERMISSION_DENIED)) {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"};
                    CategoryActivity.this.requestPermissions(permissions, 4);
                } else {
                    CategoryActivity.openVideoPicker(CategoryActivity.this);
                }
            }
        });
        // Settings needs no storage access, so it opens without a permission check.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CategoryActivity.this.startActivity(new Intent(CategoryActivity.this, SettingsActivity.class));
            }
        });
        // This uses the same condition as the ad load above. When it is false, actionDialog stays
        // null and back leaves the menu at once.
        if (Helpers.isOnline(this)) {
            actionDialog = new BottomSheetNativeAdFragment(this);
        }
    }

    /**
     * Only grantResults[0] is checked, which is the WRITE_EXTERNAL_STORAGE result because it is
     * listed first in every request here. For example, code 2 with write granted opens
     * ConvertedActivity. A denial, or an empty result array from an interrupted request, falls
     * through to the "Permission Denied" toast. Codes other than 1, 2 and 4 return without a
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            if (requestCode != 2) {
                if (requestCode != 4) {
                    return;
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Same picker intent and code 3 as openVideoPicker, so the result reaches
                    // onActivityResult the same way.
                    Intent photoPickerIntent = new Intent("android.intent.action.PICK");
                    photoPickerIntent.setType("video/*");
                    startActivityForResult(photoPickerIntent, 3);
                    return;
                }
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, ConvertedActivity.class);
                startActivity(intent);
                return;
            }
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent2 = new Intent(this, MediaActivity.class);
            startActivity(intent2);
            return;
        }
        Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_LONG).show();
    }

    /**
     * The template stays hidden until an ad arrives, and the styles give the
     * template a white background.
     */
    public void onNativeAdLoaded(b.c.b.b.a.u.j nativeAd) {
        b.c.b.a.a.a_2 styles = new b.c.b.a.a.a_2();
        styles.a = new ColorDrawable(getResources().getColor(R.color.white));
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }

    // Builds the Google native ad loader and requests one ad
    public final void loadNativeAd() {
        String adUnitId = adConfig.nativeAdUnitId;
        Objects.requireNonNull(this, "context cannot be null");
        al2 adClient = ll2.j.b_4;
        db adapterCreator = new db();
        d adLoader = null;
        wl2 loaderBuilder = (wl2) new gl2(adClient, this, adUnitId, adapterCreator).b(this, false);
        b.c.b.b.a.u.j.a_2 loadedListener = this::onNativeAdLoaded;
        // Each builder step catches its own RemoteException and only logs it, so the later steps
        // are still attempted.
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
}
