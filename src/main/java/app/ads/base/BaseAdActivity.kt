/*
 * Decides when to show ads by checking connectivity and the advertisement settings kept in
 * AppPreferences, with persisted counters that trigger an interstitial once they reach a
 * configured frequency. initData preloads an interstitial, showBanner builds an AdView inside a
 * layout the caller supplies, and showLockGameAd loads a rewarded ad and then opens
 * UnlockGameDialog, whose completion shows that ad and passes the earned result to
 * onRewardedResult. adHelper is created by whichever of these runs first and is then shared, and
 * each call reassigns its callback properties. The many short methods are aliases that lead into
 * showBanner, showInterstital or showRewarded, while onBackPressed adds to the interstitial count
 * before leaving.
 */
package app.ads.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ads.AdMobHelper
import app.ads.BannerLoadCallback
import app.ads.InterstitialLoadCallback
import app.prefs.AppPreferences
import app.core.AppContext
import app.reward.ui.ForceUpdateDialog
import app.reward.ui.UnlockGameDialog
import app.ui.BaseActivity
import app.ui.BaseDialogFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import net.sellevex.kids.vietnames.R

/**
 * Subclasses react to ad outcomes by overriding onInterstitialLoaded and onRewardedResult; the
 * other members are called directly by the games.
 */
abstract class BaseAdActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE_NONE = 0
    }

    /**
     * Stays null until loadInterstitial, showBanner or showLockGameAd creates it; while it is
     * null, showInterstital and showRewarded still reset their counters but show nothing.
     */
    @JvmField
    var adHelper: AdMobHelper? = null

    /**
     * Reached through adHelper.onInterstitialLoaded, which loadInterstitial wires to this hook.
     */
    open fun onInterstitialLoaded(isLoaded: Boolean) {}

    /**
     * Reached from the reward-earned callback set in showRewardedDialog, after that dialog has
     * been dismissed.
     */
    open fun onRewardedResult(isReward: Boolean) {}

    override fun initData() {
        val connectivityManager =
            AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = false
        // Before API 23 the active network's legacy type is checked; from API 23 its transport
        // capabilities are checked. Only mobile/cellular, Wi-Fi and Ethernet count as online; any
        // other type, or no active network, leaves result false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                result = when (networkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }
        } else {
            // apply makes this the active Network, so a null active network skips the block and
            // result stays false.
            connectivityManager.activeNetwork?.apply {
                val actNw =
                    connectivityManager.getNetworkCapabilities(this)
                result = actNw?.let {
                    when {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                } ?: false
            }
        }
        // When offline nothing is preloaded; online, the load also needs stored settings with both
        // isAdMod and isInterstitial true.
        if (result) {
            val advertisement = AppPreferences.instance.appAdvertisement
            if (advertisement != null && advertisement.isAdMod && advertisement.isInterstitial) {
                loadInterstitial()
            }
        }
    }

    /**
     * Runs the same connectivity check as initData, then also needs frequencyReward to be at least
     * the stored reward count; with frequencyReward 3, a count of 2 gives true and a count of 4
     * gives false.
     */
    fun isRewardReady(): Boolean {
        val connectivityManager =
            AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var result = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                result = when (networkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }
        } else {
            connectivityManager.activeNetwork?.apply {
                val actNw =
                    connectivityManager.getNetworkCapabilities(this)
                result = actNw?.let {
                    when {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                } ?: false
            }
        }
        if (result) {
            val advertisement = AppPreferences.instance.appAdvertisement
            if (advertisement != null && advertisement.isAdMod && advertisement.isInterstitial
                && advertisement.frequencyReward >= AppPreferences.instance.countRewardShow
            ) {
                return true
            }
        }
        return false
    }

    fun loadInterstitial() {
        // Lazily creates the shared helper, so an earlier banner or reward call reuses the same
        // instance.
        if (adHelper == null) adHelper = AdMobHelper(this)
        adHelper?.let { helper ->
            InterstitialAd.load(
                helper.context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                AdRequest.Builder().build(),
                InterstitialLoadCallback(helper)
            )
        }
        // Set after the load request is made, relying on InterstitialAd.load finishing
        // asynchronously; calling again replaces the previous forwarding lambda.
        adHelper?.onInterstitialLoaded = {
            onInterstitialLoaded(it)
        }
    }

    fun showRewardedDialog(isReward: Boolean) {
        val bundle = Bundle().apply {
            // Tells the dialog whether a rewarded ad was loaded; showLockGameAd passes false when
            // offline.
            putBoolean("load_rewarded", isReward)
        }
        val dialog = UnlockGameDialog().apply {
            arguments = bundle
        }
        dialog.show(supportFragmentManager, null)
        // When the dialog completes, the rewarded ad is shown and its earned callback dismisses
        // the dialog, allowing state loss, before reporting the result.
        dialog.onComplete = {
            adHelper?.showRewardedAd()
            adHelper?.onRewardEarned = {
                dialog.dismissAllowingStateLoss()
                onRewardedResult(it)
            }
        }
    }

    fun showBanner(layout: ViewGroup) {
        // A null settings object passes this check but fails the next one, so missing settings
        // mean no banner; only isAdMod exactly true lets it continue.
        if (AppPreferences.instance.appAdvertisement?.isBanner == false) {
            return
        }
        if (AppPreferences.instance.appAdvertisement?.isAdMod != true) {
            return
        }
        if (adHelper == null) adHelper = AdMobHelper(this)
        // Clears earlier content so repeated calls, including the aliases below, do not stack
        // banners.
        layout.removeAllViews()
        adHelper?.let { helper ->
            try {
                val adView = AdView(helper.context)
                helper.adView = adView
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(helper.context, -1))
                helper.adView?.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
                helper.adView?.loadAd(AdRequest.Builder().build())
                helper.adView?.adListener = BannerLoadCallback(helper, layout)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner fills the width at
                // its own height.
                val params = RelativeLayout.LayoutParams(-1, -2)
                layout.addView(helper.adView, params)
                // Stays hidden until the banner has loaded
                layout.visibility = View.GONE
            } catch (e: Exception) {
                // If building the AdView fails, the layout is left empty with whatever visibility
                // it had before.
                Log.e("AdMobHelper", "Banner could not be shown", e)
            }
        }
        // An empty lambda, which replaces any banner-loaded callback set earlier on the shared
        // helper.
        adHelper?.onBannerLoaded = {
        }
    }

    fun showLockGameAd() {
        // Only an explicit false stops here; missing lock settings or a missing frequency return
        // at the elvis below without counting.
        if (AppPreferences.instance.appLockGames?.isLockGame == false) {
            return
        }
        val count: Int = AppPreferences.instance.countUnLockGameShow
        val frequency: Int =
            AppPreferences.instance.appLockGames?.frequencyLockGame?.toInt() ?: return
        // Below the frequency the call only adds to the count; with frequency 3, counts 0, 1 and 2
        // each go up by one, and the call at 3 takes the ad path.
        if (count >= frequency) {
            val connectivityManager =
                AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var result = false
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    result = when (networkInfo.type) {
                        ConnectivityManager.TYPE_MOBILE -> true
                        ConnectivityManager.TYPE_WIFI -> true
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }
            } else {
                connectivityManager.activeNetwork?.apply {
                    val actNw =
                        connectivityManager.getNetworkCapabilities(this)
                    result = actNw?.let {
                        when {
                            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                            else -> false
                        }
                    } ?: false
                }
            }
            // Offline, the dialog opens at once without an ad; online, it opens only after the
            // rewarded ad reports a successful load, so a failed load shows nothing.
            if (!result) {
                showRewardedDialog(false)
            } else {
                if (adHelper == null) adHelper = AdMobHelper(this)

                adHelper?.loadRewardedAd()
                // Assigned after loadRewardedAd is called and replaced on every call.
                adHelper?.onRewardedLoaded = {
                    if (it) {
                        showRewardedDialog(true)
                    }
                }
            }
        } else {
            AppPreferences.instance.countUnLockGameShow = count + 1
        }
    }

    // True when initData preloads an interstitial (online, AdMob and interstitials enabled), so
    // onInterstitialLoaded will follow.
    fun canShowInterstitial(): Boolean {
        val advertisement = AppPreferences.instance.appAdvertisement ?: return false
        if (!advertisement.isAdMod || !advertisement.isInterstitial) return false
        val connectivityManager =
            AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Here a null network info gives a null type, which falls to the else branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return when (connectivityManager.activeNetworkInfo?.type) {
                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }
        val capabilities = connectivityManager.activeNetwork
            ?.let { connectivityManager.getNetworkCapabilities(it) } ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    // A reward screen counts its close as one reward shown (see showRewarded).
    fun countRewardShow() = showRewarded()

    /**
     * Alias of showRewarded, so finishing a reward screen counts toward the reward interstitial.
     */
    fun finishReward() = showRewarded()

    // The games reach the banner and the interstitial under these names too.
    fun loadBanner(layout: ViewGroup) = showBanner(layout)

    /**
     * The extension compiles to a JVM method taking a ViewGroup, which would clash with the member
     * showBanner(layout) without its own JVM name.
     */
    @JvmName("showBannerIn")
    fun ViewGroup.showBanner() = showBanner(this)

    fun loadBannerAd(layout: ViewGroup) = showBanner(layout)

    fun showBannerAd(layout: ViewGroup) = showBanner(layout)

    fun showFallbackBanner(layout: ViewGroup) = showBanner(layout)

    fun initBanner(layout: ViewGroup) = showBanner(layout)

    /**
     * Does nothing when the layout has no view with the id layoutBanner.
     */
    fun showBannerAd() {
        findViewById<ViewGroup>(R.id.layoutBanner)?.let { showBanner(it) }
    }

    // Where a game shows no banner, the banner's place is hidden.
    fun hideBanner() {
        findViewById<View>(R.id.layoutBanner)?.visibility = View.GONE
    }

    // Native ads take the banner's place; the banner is skipped.
    fun loadNativeAd() = hideBanner()

    fun showInterstitial() = showInterstital()

    fun showAd() = showInterstital()

    // The difference and pixel-art games count a finished round toward the interstitial.
    fun countInterstitialShow() = showInterstital()

    /**
     * Goes through the overridden onBackPressed, so it also counts toward the interstitial.
     */
    fun handleBack() = onBackPressed()

    /**
     * Returns early only when isInterstitial is explicitly false; with no settings at all it
     * returns at the elvis below without counting. With frequency 2, calls at counts 0 and 1 move
     * the count to 1 and 2, and the third call, at count 2, shows the ad and resets it.
     */
    fun showInterstital() {
        if (AppPreferences.instance.appAdvertisement?.isInterstitial == false) {
            return
        }
        val count: Int = AppPreferences.instance.get<Int>("COUNT_INTERSTITIAL_SHOW", 0) ?: 0
        if (count >= (AppPreferences.instance.appAdvertisement?.frequencyInterstitial
                ?: return)
        ) {
            adHelper?.showInterstitial()
            // Resetting the reward counter as well keeps the reward interstitial from following
            // right after this one.
            AppPreferences.instance.setCountInterstitialShow(0)
            AppPreferences.instance.countRewardShow = 0
        } else {
            AppPreferences.instance.setCountInterstitialShow(count + 1)
        }
    }

    fun showRewarded() {
        // Works like showInterstital but is gated by isInterstitialReward and counted against
        // frequencyReward; when due it shows the same interstitial, not a rewarded ad.
        if (AppPreferences.instance.appAdvertisement?.isInterstitialReward == false) {
            return
        }
        val count: Int = AppPreferences.instance.countRewardShow
        if (count >= (AppPreferences.instance.appAdvertisement?.frequencyReward
                ?: return)
        ) {
            adHelper?.showInterstitial()
            AppPreferences.instance.countRewardShow = 0
            // Resets the interstitial counter too, mirroring showInterstital.
            AppPreferences.instance.setCountInterstitialShow(0)
            Log.i("AdMobHelper", "Show Reward")
        } else {
            AppPreferences.instance.countRewardShow = count + 1
            Log.i("AdMobHelper", "count: $count")
        }
    }

    override fun onBackPressed() {
        // Counting happens before super, while the activity is still in front, so a due
        // interstitial is requested before it closes.
        showInterstital()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the prompt returns whenever this screen comes back to the
        // front; its tag keeps it to one copy.
        AppPreferences.instance.appInfo?.apply {
            if (versionCode > 14) {
                if (forceUpdate && supportFragmentManager.findFragmentByTag("force_update") == null) {
                    val dialog: BaseDialogFragment = ForceUpdateDialog()
                    dialog.show(supportFragmentManager, "force_update")
                }
            }
        }
    }
}
