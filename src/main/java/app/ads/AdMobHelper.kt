package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads and shows one screen's ads and reports each outcome through the callbacks the screen
 * sets: true when an ad loaded (or a reward was earned), false when it did not.
 */
class AdMobHelper(private val activity: Activity) {
    val context: Context = activity
    var adView: AdView? = null
    var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null

    var onBannerLoaded: ((Boolean) -> Unit)? = null
    var onInterstitialLoaded: ((Boolean) -> Unit)? = null
    var onRewardedLoaded: ((Boolean) -> Unit)? = null
    var onRewardEarned: ((Boolean) -> Unit)? = null

    fun loadRewardedAd() {
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    onRewardedLoaded?.invoke(true)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedAd = null
                    onRewardedLoaded?.invoke(false)
                }
            })
    }

    // Shows the loaded rewarded ad once; without one nothing shows and no reward is earned.
    fun showRewardedAd() {
        val ad = rewardedAd ?: return
        rewardedAd = null
        ad.show(activity) { onRewardEarned?.invoke(true) }
    }

    // Shows the loaded interstitial once; without one nothing shows.
    fun showInterstitial() {
        val ad = interstitialAd ?: return
        interstitialAd = null
        ad.show(activity)
    }
}
