package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad error (an ad service, not rebuilt here). The
 * stand-in's ads never fail to show.
 */
public class AdError {
}
