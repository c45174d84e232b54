package b.c.b.b.b.l;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' log helper (short name d): d2 and h2 log errors, m2 and y2
 * warnings and information.
 */
public class d {
    public static final String TAG = "Ads";

    public static void d2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void m2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void y2(String message) {
        Log.i(TAG, message);
    }
}
