package b.c.b.b.e.a;

import b.c.b.b.a.p;

/**
 * Stand-in for Google Mobile Ads' request configuration parcel (short name f).
 */
public class f {
    public final p a;

    public f(p a) {
        this.a = a;
    }
}
