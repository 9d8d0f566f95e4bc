package net.sellevex.kids.education.entity

import androidx.annotation.Keep
import c1.g.a.k
import java.io.Serializable

/**
 * Nullable fields default to false, 0 and null, but may still hold null.
 */
@Keep
data class AppLockGames(
    @k(name = "isLockGame") var isLockGame: Boolean? = false,
    @k(name = "frequencyLockGame") var frequencyLockGame: Int? = 0,
    @k(name = "games") var games: List<String>? = null,
) : Serializable
