package b.c.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' initialization callback (short name xn2).
 */
public class xn2 {
    public xn2(yn2 settings, Context context) {
    }
}
