/*
 * Stand-in for the Google Mobile Ads SDK interstitial (com.google.android.gms.ads.InterstitialAd).
 * No ad network is reachable, so no ad ever loads: isLoaded() is false and show() changes nothing
 * on screen.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
