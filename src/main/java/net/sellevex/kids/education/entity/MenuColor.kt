package net.sellevex.kids.education.entity

import androidx.annotation.Keep

@Keep
data class MenuColor(
    var name: String = "",
    var resColor: Int = 0,
    var icCheck: Boolean = false
) {
    // The Java form of the defaults call: (name, resColor, icCheck, mask of the arguments left out, marker).
    constructor(name: String, resColor: Int, icCheck: Boolean, mask: Int, marker: Any?) : this(
        name,
        if (mask and 2 != 0) 0 else resColor,
        if (mask and 4 != 0) false else icCheck
    )
}
