/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * succeeds with a plain empty ad: a banner loads as an empty view, an interstitial and a rewarded
 * ad load; showing an interstitial shows nothing (it is dismissed at once), showing a rewarded ad
 * reports the reward earned (as if watched and closed). No ad content, no network.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Told when the user has earned the reward of a rewarded ad. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
