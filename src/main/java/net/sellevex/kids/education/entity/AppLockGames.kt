/*
 * Game-lock settings parsed by Moshi; the flag, counter and games list are all nullable, so
 * readers must handle null as well as the defaults.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class AppLockGames(
    @Json(name = "isLockGame") var isLockGame: Boolean? = false,
    @Json(name = "frequencyLockGame") var frequencyLockGame: Int? = 0,
    @Json(name = "games") var games: List<String>? = null,
) : Serializable
