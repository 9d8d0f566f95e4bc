/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * reports that no ad was filled, so no ad ever shows and none grants a reward.
 */
package com.google.android.gms.ads.rewarded;

/** What a watched rewarded ad grants. */
public interface RewardItem {
    int getAmount();

    String getType();
}
