package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the Google Mobile Ads SDK's reward (an ad service, not rebuilt here). The app reads
 * nothing of it.
 */
public interface RewardItem {
}
