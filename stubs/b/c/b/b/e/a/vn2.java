package b.c.b.b.e.a;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' interstitial holder (short name vn2): e is its ad manager, whose
 * r0() says whether an ad is loaded.
 */
public class vn2 {
    public final Manager e = new Manager();

    public static class Manager {
        public boolean loaded;

        public boolean r0() throws RemoteException {
            return loaded;
        }
    }
}
