package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's banner listener (an ad service, not rebuilt here).
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
