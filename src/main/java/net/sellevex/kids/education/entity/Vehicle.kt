package net.sellevex.kids.education.entity

import androidx.annotation.Keep

/**
 * Equality compares all four fields, so entries that differ only in a sound value are unequal.
 */
@Keep
data class Vehicle(
    var name: String = "",
    var res: Int = 0,
    var sound: Int = 0,
    var soundSelf: Int = 0
)
