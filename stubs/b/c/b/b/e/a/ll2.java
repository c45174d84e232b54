package b.c.b.b.e.a;

/**
 * Stand-in for Google Mobile Ads' client singleton (short name ll2): j is the instance, b_4 its
 * client factory and f its flag reader.
 */
public class ll2 {
    public static final ll2 j = new ll2();

    public final al2 b_4 = new al2();
    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(a0<T> flag) {
            return flag.value;
        }
    }
}
