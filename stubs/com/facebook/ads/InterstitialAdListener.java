/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.InterstitialAdListener). The
 * stand-in interstitial never loads, so none of these is ever called.
 */
package com.facebook.ads;

public interface InterstitialAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onLoggingImpression(Ad ad);
}
