package b.c.b.b.e.a;

import android.content.Context;
import android.os.RemoteException;

import b.c.b.b.a.p;
import b.c.b.b.c.b_2;

/**
 * Stand-in for Google Mobile Ads' MobileAds settings manager (short name yn2). c() is the one
 * instance; b(context) connects its manager c; nothing is sent anywhere.
 */
public class yn2 {
    public static final yn2 instance = new yn2();

    public final Object b_4 = new Object();
    public boolean d_3;
    public boolean e;
    public Manager c;
    public p g = new p();
    public zn2 h;

    public static yn2 c() {
        return instance;
    }

    public void b(Context context) {
        if (c == null) {
            c = new Manager();
        }
    }

    /** The SDK's version. */
    public String a() {
        return "19.3.0";
    }

    public static class Manager {
        public void N0(db adapterCreator) throws RemoteException {
        }

        public void initialize() throws RemoteException {
        }

        public void o7(String appId, b_2<?> callback) throws RemoteException {
        }

        public void t1(f configuration) throws RemoteException {
        }
    }
}
