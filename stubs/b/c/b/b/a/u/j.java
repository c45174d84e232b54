package b.c.b.b.a.u;

/**
 * Stand-in for Google Mobile Ads' UnifiedNativeAd (short name j) and its loaded listener a_2.
 */
public class j {
    public interface a_2 {
        void a(j nativeAd);
    }
}
