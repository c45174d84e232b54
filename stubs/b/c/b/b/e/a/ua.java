package b.c.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' app-id holder (short name ua): b(context, appId) keeps the id.
 */
public class ua {
    public static ua b_4;

    public String appId;

    public void b(Context context, String appId) {
        this.appId = appId;
    }
}
