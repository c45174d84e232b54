package b.c.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' app-id holder (short name ua): b(context, appId) is a no-op here.
 */
public class ua {
    public static ua b_4;

    public void b(Context context, String appId) {
    }
}
