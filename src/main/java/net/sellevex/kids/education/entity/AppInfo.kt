/*
 * Holds app settings read from JSON through Moshi, each property bound to the JSON key named in
 * its @Json annotation. Text fields are nullable, while counters default to 0 and flags to false.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class AppInfo(
    @Json(name = "appName") var appName: String? = null,
    @Json(name = "version") var version: String? = null,
    @Json(name = "versionCode") var versionCode: Int = 0,
    @Json(name = "marketPackage") var marketPackage: String? = null,
    @Json(name = "marketUrl") var marketUrl: String? = null,
    @Json(name = "moreApp") var moreApp: String? = null,
    @Json(name = "pageId") var pageId: String? = null,
    @Json(name = "pageUrl") var pageUrl: String? = null,
    @Json(name = "website") var website: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "forceUpdate") var forceUpdate: Boolean = false,
    @Json(name = "isUpdateApp") var isUpdateApp: Boolean = false,
    @Json(name = "frequencyUpdateApp") var frequencyUpdateApp: Int = 0,
    @Json(name = "messageUpdate") var messageUpdate: String? = null,
    @Json(name = "isRate") var isRate: Boolean = false,
    @Json(name = "frequencyRate") var frequencyRate: Int = 0,
    @Json(name = "isMoreApp") var isMoreApp: Boolean = false,
    @Json(name = "frequencyMoreApp") var frequencyMoreApp: Int = 0,
    @Json(name = "isNewApp") var isNewApp: Boolean = false,
    @Json(name = "frequencyNewApp") var frequencyNewApp: Int = 0
) : Serializable
