package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's banner size (an ad service, not rebuilt here): the
 * given width in dp, 50 dp high.
 */
public class AdSize {

    private static final int HEIGHT_DP = 50;

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }

    public int getHeightInPixels(Context context) {
        return Math.round(HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }
}
