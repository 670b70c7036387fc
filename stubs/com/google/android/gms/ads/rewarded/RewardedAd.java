package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAd;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad (an ad service, not rebuilt here): the
 * reward is earned while the ad is shown, before it is dismissed.
 */
public class RewardedAd extends StandInAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        answerLater(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        showFullScreen(() -> rewardListener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
