/*
 * Sends debug and error messages to Android's Log under a shared tag, but only while enabled is
 * true. It starts false, so nothing is logged by default, and a null message becomes an empty
 * string.
 */
package app.shell;

import android.util.Log;

public class ShellLog {
    public static String tag = ShellManager.class.getSimpleName();
    public static boolean enabled = false;

    public static void debug(Object msg) {
        if (enabled)
            Log.d(tag, msg != null ? msg.toString() : "");
    }

    public static void error(Object msg, Throwable t) {
        if (enabled)
            Log.e(tag, msg != null ? msg.toString() : "", t);
    }
}
