/*
 * Holds one read-only category parsed by Moshi from JSON, with an integer id, a thumbnail and a
 * name.
 */
package net.sellevex.appbase.network.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class CategoryInfo(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "thumb")
    val thumb: String? = null,
    @Json(name = "name")
    val name: String? = null,
): Serializable
