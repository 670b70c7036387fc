package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's reward listener (an ad service, not rebuilt here).
 */
public interface OnUserEarnedRewardListener {

    void a();
}
