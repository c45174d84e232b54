package b.c.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' ad-loader builder call (short name gl2): b(context, false) makes
 * the builder wl2 for the ad unit.
 */
public class gl2 {
    public final String adUnitId;

    public gl2(al2 client, Context context, String adUnitId, db adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public wl2 b(Context context, boolean remote) {
        return new wl2(adUnitId);
    }
}
