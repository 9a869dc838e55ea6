/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdSize): the one size the
 * app asks for. The stand-in banner shows nothing, whatever its size.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
