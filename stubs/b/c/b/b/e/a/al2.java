package b.c.b.b.e.a;

/**
 * Stand-in for Google Mobile Ads' client factory (short name al2), which ll2.j holds.
 */
public class al2 {
}
