package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's banner listener (an ad service, not rebuilt here): e on
 * a failed load, g on a load.
 */
public abstract class AdListener {

    public void e(LoadAdError adError) {
    }

    public void g() {
    }
}
