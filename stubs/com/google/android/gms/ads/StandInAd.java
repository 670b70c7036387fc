package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here:
 * what its ads share. A load answers a moment later on the main looper, always with an ad, and a
 * full-screen ad is reported shown, then dismissed.
 */
public abstract class StandInAd {

    public static final long LOAD_DELAY_MS = 500;

    private FullScreenContentCallback callback;

    public static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, LOAD_DELAY_MS);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs whileShown between the shown and the dismissed callbacks.
     */
    protected void showFullScreen(Runnable whileShown) {
        callback.onAdShowedFullScreenContent();
        whileShown.run();
        callback.onAdDismissedFullScreenContent();
    }
}
