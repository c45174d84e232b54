/*
 * Wraps an Android Context so it can be passed where a ContextProvider is expected.
 */
package app.shell;

import android.content.Context;

public final class ShellContext implements ContextProvider {
    public final Context context;

    public ShellContext(Context context) {
        this.context = context;
    }
}
