package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded load callback (an ad service, not rebuilt
 * here): a on a failed load, b with the loaded ad.
 */
public abstract class RewardedAdLoadCallback {

    public void a(LoadAdError loadAdError) {
    }

    public void b(Object ad) {
    }
}
