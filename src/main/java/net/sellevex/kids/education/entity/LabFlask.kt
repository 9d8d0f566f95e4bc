/*
 * Holds a flask's color and bubble as two immutable Int values.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep

@Keep
data class LabFlask(
    val color: Int,
    val bubble: Int
)
