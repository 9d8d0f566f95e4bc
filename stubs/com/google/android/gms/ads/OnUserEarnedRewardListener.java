/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * reports that no ad was filled, so no ad ever shows and none grants a reward.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Told when the user has earned the reward of a rewarded ad. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
