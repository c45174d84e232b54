package b.c.b.b.c;

/**
 * Stand-in for Google Mobile Ads' object wrapper (short name b_2): it holds one object.
 */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
