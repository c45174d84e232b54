package b.c.b.b.e.a;

import b.c.b.b.a.c_2;

/**
 * Stand-in for Google Mobile Ads' AdListener wrapper (short name hk2).
 */
public class hk2 {
    public final c_2 a;

    public hk2(c_2 a) {
        this.a = a;
    }
}
