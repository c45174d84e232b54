package b.c.b.b.a;

import android.content.Context;

import b.c.b.b.a.u.j;
import b.c.b.b.e.a.wl2;

/**
 * Stand-in for Google Mobile Ads' AdLoader (short name d): a(request) loads one native ad for the
 * loader that the builder wl2 made, and hands it to the builder's native-ad listener.
 */
public class d {
    public final wl2 loader;

    public d(Context context, wl2 loader) {
        this.loader = loader;
    }

    public void a(e request) {
        request.answer(loader.adUnitId, () -> loader.adListener == null ? null : loader.adListener.a,
                () -> loader.nativeAdListener.a.a(new j()));
    }
}
