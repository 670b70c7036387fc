package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial load callback (an ad service, not rebuilt
 * here): a on a failed load, b with the loaded ad.
 */
public abstract class InterstitialAdLoadCallback {

    public void a(LoadAdError loadAdError) {
    }

    public void b(Object ad) {
    }
}
