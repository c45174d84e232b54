package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.c.b.a.a.a_2;
import b.c.b.b.a.u.j;

/**
 * Stand-in for the Google native ad template view: a plain frame that takes its background from
 * the style and, once given an ad, shows as a blank block 120dp high.
 */
public class TemplateView extends FrameLayout {
    public j nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        if (styles.a != null) {
            setBackground(styles.a);
        }
    }

    public void setNativeAd(j nativeAd) {
        this.nativeAd = nativeAd;
        setMinimumHeight((int) (120 * getResources().getDisplayMetrics().density));
    }
}
