package b.c.b.b.a;

/**
 * Stand-in for Google Mobile Ads' AdListener, under the short name the code calls: b() the ad was
 * closed, c(int) it failed to load with an error code, g() it loaded. Each does nothing here.
 */
public class c_2 {
    public void b() {
    }

    public void c(int errorCode) {
    }

    public void g() {
    }
}
