/*
 * Maps a user profile JSON object onto read-only fields through Moshi.
 */
package net.sellevex.appbase.network.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * All fields default to null, and unlike AlbumInfo and CategoryInfo it does not implement
 * Serializable.
 */
@Keep
data class Profile(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "userName")
    val userName: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "email")
    val email: String? = null
)
