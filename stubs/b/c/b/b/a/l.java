package b.c.b.b.a;

import android.content.Context;

import b.c.b.b.e.a.vn2;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (short name l): c(id) sets the ad unit, b(listener)
 * the listener, a(request) loads and e() shows. A shown ad reports itself closed at once, as a
 * user who closes it straight away would.
 */
public class l {
    public final vn2 a_5 = new vn2();
    public String adUnitId;
    public c_2 listener;

    public l(Context context) {
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void a(e request) {
        request.answer(adUnitId, () -> listener, () -> a_5.e.loaded = true);
    }

    public void e() {
        if (a_5.e.loaded) {
            a_5.e.loaded = false;
            if (listener != null) {
                listener.b();
            }
        }
    }
}
