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
) {
    // The form the Java screens call, Kotlin's default-argument constructor: each bit set in mask
    // leaves its field (name 1, res 2, sound 4, soundSelf 8) at the default.
    constructor(name: String?, res: Int, sound: Int, soundSelf: Int, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0 || name == null) "" else name,
        if (mask and 2 != 0) 0 else res,
        if (mask and 4 != 0) 0 else sound,
        if (mask and 8 != 0) 0 else soundSelf
    )

    // The side the vehicle drives in from on the piece puzzle.
    var isFromLeft: Boolean = false

    // The default-argument form with the side as fifth value; mask bit 16 leaves it false.
    constructor(name: String?, res: Int, sound: Int, soundSelf: Int, isFromLeft: Boolean, mask: Int, marker: Any?) :
        this(name, res, sound, soundSelf, mask, marker) {
        this.isFromLeft = mask and 16 == 0 && isFromLeft
    }
}
