package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ad callback (an ad service, not rebuilt
 * here): a clicked, b dismissed, c failed to show, d impression, e shown.
 */
public abstract class FullScreenContentCallback {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
