package net.sellevex.kids.education.entity

import androidx.annotation.Keep
import c1.g.a.k
import java.io.Serializable

@Keep
data class AppInfo(
    @k(name = "appName") var appName: String? = null,
    @k(name = "version") var version: String? = null,
    @k(name = "versionCode") var versionCode: Int = 0,
    @k(name = "marketPackage") var marketPackage: String? = null,
    @k(name = "marketUrl") var marketUrl: String? = null,
    @k(name = "moreApp") var moreApp: String? = null,
    @k(name = "pageId") var pageId: String? = null,
    @k(name = "pageUrl") var pageUrl: String? = null,
    @k(name = "website") var website: String? = null,
    @k(name = "email") var email: String? = null,
    @k(name = "forceUpdate") var forceUpdate: Boolean = false,
    @k(name = "isUpdateApp") var isUpdateApp: Boolean = false,
    @k(name = "frequencyMoreApp") var frequencyUpdateApp: Int = 0,
    @k(name = "messageUpdate") var messageUpdate: String? = null,
    @k(name = "isRate") var isRate: Boolean = false,
    @k(name = "frequencyRate") var frequencyRate: Int = 0,
    @k(name = "isMoreApp") var isMoreApp: Boolean = false,
    @k(name = "frequencyMoreApp") var frequencyMoreApp: Int = 0,
    @k(name = "isNewApp") var isNewApp: Boolean = false,
    @k(name = "frequencyNewApp") var frequencyNewApp: Int = 0
) : Serializable
