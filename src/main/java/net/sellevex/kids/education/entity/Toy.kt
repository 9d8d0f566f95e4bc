/*
 * Holds a mutable name, price and chosen and bought flags; @JvmOverloads gives Java a constructor
 * per leading argument prefix.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep

@Keep
data class Toy @JvmOverloads constructor(
    var name: String = "",
    var price: Int = 0,
    var isChoose : Boolean = false,
    var isBuy:Boolean = false
)
