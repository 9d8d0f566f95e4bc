/*
 * One picture entry parsed by Moshi; its name property reads the JSON key appName, and none of its
 * properties has a default.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class DifferencePicture(
    @Json(name = "id") val id: Int,
    @Json(name = "appName") val name: String,
    @Json(name = "points") val points: List<DifferencePoint>
) : Serializable
