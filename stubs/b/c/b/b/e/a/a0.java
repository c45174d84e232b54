package b.c.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' flag store (short name a0): y2 says whether the SDK's
 * initialization functionality is on; a(context) loads the flags, a no-op here.
 */
public class a0<T> {
    public static final a0<Boolean> y2 = new a0<>(true);

    public final T value;

    public a0(T value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
