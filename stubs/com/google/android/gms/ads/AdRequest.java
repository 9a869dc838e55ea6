/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdRequest): a plain request
 * with no targeting. No ad network is reachable, so no request is ever filled.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
