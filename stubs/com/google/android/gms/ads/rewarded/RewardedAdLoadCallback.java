/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * succeeds with a plain empty ad: a banner loads as an empty view, an interstitial and a rewarded
 * ad load; showing an interstitial shows nothing (it is dismissed at once), showing a rewarded ad
 * reports the reward earned (as if watched and closed). No ad content, no network.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Told how a rewarded ad load ended. */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
