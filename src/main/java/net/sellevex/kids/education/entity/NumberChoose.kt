/*
 * Holds a mutable number with chosen and minus flags, defaulting to zero and false.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep

@Keep
data class NumberChoose(
    var number: Int = 0,
    var isChoose: Boolean = false,
    var isMinus: Boolean = false
)
