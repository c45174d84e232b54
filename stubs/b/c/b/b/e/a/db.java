package b.c.b.b.e.a;

/**
 * Stand-in for Google Mobile Ads' mediation adapter creator (short name db).
 */
public class db {
}
