package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (an ad service, not rebuilt here). The
 * stand-in's loads never fail.
 */
public class LoadAdError extends AdError {
}
