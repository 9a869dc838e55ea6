/*
 * Stand-in for the Facebook Audience Network SDK interstitial (com.facebook.ads.InterstitialAd).
 * No ad network is reachable, so no ad ever loads: loadAd never calls onAdLoaded, and show and
 * destroy change nothing on screen.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public void show() {
    }

    public void destroy() {
    }
}
