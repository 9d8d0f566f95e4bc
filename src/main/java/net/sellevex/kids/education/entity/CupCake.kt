/*
 * Plain value that describes one cupcake's parts as Int values, with no JSON mapping and no
 * Serializable.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep

@Keep
data class CupCake(
    val color: String = "",
    val rawColor: Int = 0,
    val plate: Int = 0,
    val mould: Int = 0,
    val cupcake: Int = 0,
    val cream: Int = 0
)
