package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ad callback (an ad service, not rebuilt
 * here).
 */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
