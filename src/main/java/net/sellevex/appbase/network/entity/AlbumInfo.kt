/*
 * Holds one album entry parsed from JSON by Moshi, with each property bound to the key of the same
 * name.
 */
package net.sellevex.appbase.network.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Its fields are mutable vars, and only id is non-null, defaulting to an empty string.
 */
@Keep
data class AlbumInfo(
    @Json(name = "id")
    var id: String = "",
    @Json(name = "src")
    var src: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "isDelete")
    var isDelete: Boolean? = null,
    @Json(name = "createdDate")
    var createdDate: String? = null
): Serializable
