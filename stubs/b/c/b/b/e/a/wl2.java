package b.c.b.b.e.a;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' ad-loader builder (short name wl2): r1 sets the native-ad
 * listener, W1 the AdListener, O2 takes the native options (no-op here), and B3 gives the loader that AdLoader d runs.
 */
public class wl2 {
    public final String adUnitId;
    public g5 nativeAdListener;
    public hk2 adListener;

    public wl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void r1(g5 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void W1(hk2 listener) throws RemoteException {
        adListener = listener;
    }

    public void O2(l2 options) throws RemoteException {
    }

    public wl2 B3() throws RemoteException {
        return this;
    }
}
