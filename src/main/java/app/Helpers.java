package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import app.ads.AdSettings2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers the screens share: the ad settings, whether the device is online, and a stream's text.
 */
public final class Helpers {

    /**
     * Reads the ad settings from the "Mp3Converter" store, one key per field under the field's
     * name. A flag that is not there is false and an id that is not there is null, so a fresh
     * install shows no ads.
     */
    public static AdSettings2 loadAdSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Mp3Converter", Context.MODE_PRIVATE);
        AdSettings2 settings = new AdSettings2();
        settings.admobEnabled = prefs.getBoolean("admobEnabled", false);
        settings.facebookEnabled = prefs.getBoolean("facebookEnabled", false);
        settings.admobNativeEnabled = prefs.getBoolean("admobNativeEnabled", false);
        settings.facebookNativeEnabled = prefs.getBoolean("facebookNativeEnabled", false);
        settings.splashAdEnabled = prefs.getBoolean("splashAdEnabled", false);
        settings.admobAppId = prefs.getString("admobAppId", null);
        settings.admobInterstitialId = prefs.getString("admobInterstitialId", null);
        settings.admobBannerId = prefs.getString("admobBannerId", null);
        settings.facebookInterstitialId = prefs.getString("facebookInterstitialId", null);
        settings.nativeAdUnitId = prefs.getString("nativeAdUnitId", null);
        settings.nativeBannerPlacementId = prefs.getString("nativeBannerPlacementId", null);
        settings.facebookNativeId = prefs.getString("facebookNativeId", null);
        settings.facebookBannerId = prefs.getString("facebookBannerId", null);
        return settings;
    }

    /**
     * Online means a cellular, Wi-Fi or Ethernet transport on the active network (API 29 and
     * later) or a connected active NetworkInfo (before). Anything else counts as offline.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            NetworkCapabilities capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return capabilities != null
                    && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        }
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the stream to its end and returns it as text. A read error ends it early with what was
     * read so far.
     */
    public static String readText(InputStream inputStream) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            for (int count; (count = inputStream.read(buffer)) != -1; ) {
                text.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
