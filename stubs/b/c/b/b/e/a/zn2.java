package b.c.b.b.e.a;

/**
 * Stand-in for Google Mobile Ads' initialization status (short name zn2), set when the SDK's
 * initialization functionality is off.
 */
public class zn2 {
    public zn2(yn2 settings) {
    }
}
