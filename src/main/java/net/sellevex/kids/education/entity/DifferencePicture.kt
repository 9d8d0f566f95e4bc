package net.sellevex.kids.education.entity

import androidx.annotation.Keep
import c1.g.a.k
import java.io.Serializable

/**
 * No defaults, so all three values are required. Serializing needs every DifferencePoint to be
 * Serializable.
 */
@Keep
data class DifferencePicture(
    @k(name = "id") val id: Int,
    @k(name = "appName") val name: String,
    @k(name = "points") val points: List<DifferencePoint>
) : Serializable
