/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * reports that no ad was filled, so no ad ever shows and none grants a reward.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Told how an interstitial load ended. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
