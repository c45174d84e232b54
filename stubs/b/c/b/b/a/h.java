package b.c.b.b.a;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner AdView (short name h), with the same calls as the
 * interstitial l: c(id) sets the ad unit, b(listener) the listener, a(request) loads. A loaded
 * banner is a plain blank view 50dp high.
 */
public class h extends FrameLayout {
    public String adUnitId;
    public c_2 listener;

    public h(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density)));
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(c_2 listener) {
        this.listener = listener;
    }

    public void a(e request) {
        request.answer(adUnitId, () -> listener, () -> { });
    }
}
