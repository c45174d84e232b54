package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook Audience Network's banner AdView: a plain blank view of the size's height.
 */
public class AdView extends FrameLayout implements Ad {
    public final String placementId;
    public AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No server is asked, unlike the real SDK; any non-empty placement id loads.
     */
    public void loadAd() {
        LoadableAd.answer(this, placementId, () -> listener, () -> { });
    }
}
