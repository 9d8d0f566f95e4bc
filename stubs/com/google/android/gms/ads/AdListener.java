/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * reports that no ad was filled, so no ad ever shows and none grants a reward.
 */
package com.google.android.gms.ads;

/** Told how a banner load ended. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
