package b.c.b.b.e.a;

import b.c.b.b.a.u.j;

/**
 * Stand-in for Google Mobile Ads' native-ad listener wrapper (short name g5).
 */
public class g5 {
    public final j.a_2 a;

    public g5(j.a_2 a) {
        this.a = a;
    }
}
