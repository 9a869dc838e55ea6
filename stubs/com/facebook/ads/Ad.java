/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads.Ad), which no registry here
 * serves: the ad handed to listener calls.
 */
package com.facebook.ads;

public interface Ad {
}
