package b.c.b.b.a;

/**
 * Stand-in for Google Mobile Ads' RequestConfiguration (short name p): a and b are the child and
 * under-age tags, -1 when unset.
 */
public class p {
    public int a = -1;
    public int b = -1;
}
