package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Supplier;

/**
 * Part of the Facebook Audience Network stand-in: an ad that loads with no server. A load answers
 * later on the main looper; it loads when the placement id is non-empty and fails otherwise.
 */
public abstract class LoadableAd<L extends AdListener> implements Ad {
    public final String placementId;
    public L listener;
    public boolean loaded;

    protected LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        answer(this, placementId, () -> listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** The listener is read when the answer comes, since the code may set it after the load. */
    static void answer(Ad ad, String placementId, Supplier<? extends AdListener> listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener adListener = listener.get();
            if (placementId != null && !placementId.isEmpty()) {
                loaded.run();
                if (adListener != null) {
                    adListener.onAdLoaded(ad);
                }
            } else if (adListener != null) {
                adListener.onError(ad, new AdError("No placement id"));
            }
        });
    }

    /** A rendered ad: a plain blank view of the given height in dp. */
    static View blank(Context context, int heightDp) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
