package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view (an ad service, not rebuilt here): a grey
 * strip whose load tells its listener a moment later that an ad has loaded.
 */
public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        StandInAd.answerLater(() -> adListener.onAdLoaded());
    }
}
