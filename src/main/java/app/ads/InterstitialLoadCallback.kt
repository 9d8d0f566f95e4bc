package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps a loaded interstitial in the helper and tells the screen whether one loaded. */
class InterstitialLoadCallback(private val helper: AdMobHelper) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        helper.interstitialAd = ad
        helper.onInterstitialLoaded?.invoke(true)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        helper.interstitialAd = null
        helper.onInterstitialLoaded?.invoke(false)
    }
}
