/*
 * Holds ad settings mapped from JSON by Moshi: two network switches, a splash switch, four
 * ad-format switches, and two frequency counts.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Each Json name repeats its property name, so the JSON keys stay fixed even if the properties are
 * renamed in code. Keep protects the class from shrinking. Defaults apply only when the class is
 * built without arguments. Serializable allows Java serialization.
 */
@Keep
data class AppAdvertisement(
    @Json(name = "isStartAppAd")
    var isStartAppAd: Boolean = true,
    @Json(name = "isAdMod")
    var isAdMod: Boolean = true,
    @Json(name = "disableSplash")
    var disableSplash: Boolean = false,
    @Json(name = "frequencyInterstitial")
    var frequencyInterstitial: Int = 3,
    @Json(name = "isInterstitial")
    var isInterstitial: Boolean = false,
    @Json(name = "isBanner")
    var isBanner: Boolean = false,
    @Json(name = "isReward")
    var isReward: Boolean = false,
    @Json(name = "isInterstitialReward")
    var isInterstitialReward: Boolean = false,
    @Json(name = "frequencyReward")
    var frequencyReward: Int = 6
) : Serializable
