package b.c.b.b.a;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * Stand-in for Google Mobile Ads' AdRequest (short name e) and its builder a_2. No server is asked:
 * answer() gives a load its result later on the main looper.
 */
public class e {
    /** The error code of a request that names no ad unit. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class a_2 {
        public e a() {
            return new e();
        }
    }

    /**
     * Answers a load of this request later on the main looper: it loads when the ad unit id is
     * non-empty and fails with ERROR_CODE_INVALID_REQUEST when it is null or empty. The listener is
     * read when the answer comes, since the code sets it after asking for the load.
     */
    public void answer(String adUnitId, Supplier<c_2> listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            c_2 adListener = listener.get();
            if (adUnitId != null && !adUnitId.isEmpty()) {
                loaded.run();
                if (adListener != null) {
                    adListener.g();
                }
            } else if (adListener != null) {
                adListener.c(ERROR_CODE_INVALID_REQUEST);
            }
        });
    }
}
