package b.c.b.b.e.a;

import b.c.b.b.a.u.c_2;

/**
 * Stand-in for Google Mobile Ads' native options parcel (short name l2).
 */
public class l2 {
    public final c_2 a;

    public l2(c_2 a) {
        this.a = a;
    }
}
