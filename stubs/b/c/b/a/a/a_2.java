package b.c.b.a.a;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the native templates' style (short name a_2): a is the main background.
 */
public class a_2 {
    public ColorDrawable a;
}
