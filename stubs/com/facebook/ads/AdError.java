/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.AdError): the error handed to
 * InterstitialAdListener.onError.
 */
package com.facebook.ads;

public class AdError {
}
