package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's NativeBannerAdView: render gives a plain blank view of
 * the type's height.
 */
public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120(120);

        public final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return LoadableAd.blank(context, type.height);
    }
}
