/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdListener). The stand-in
 * interstitial never loads, so it never calls onAdClosed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
