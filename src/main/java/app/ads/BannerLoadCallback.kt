package app.ads

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** Shows the banner's layout once the banner has loaded; a failed load keeps it hidden. */
class BannerLoadCallback(private val helper: AdMobHelper, private val layout: ViewGroup) : AdListener() {
    override fun onAdLoaded() {
        layout.visibility = View.VISIBLE
        helper.onBannerLoaded?.invoke(true)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        layout.visibility = View.GONE
        helper.onBannerLoaded?.invoke(false)
    }
}
