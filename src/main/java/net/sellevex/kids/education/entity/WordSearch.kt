/*
 * Holds a mutable alphabet string, a selection flag and an Int color, defaulting to empty, false
 * and zero.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep

@Keep
data class WordSearch(
    var alphabet: String = "",
    var isSelected: Boolean = false,
    var resColor: Int = 0
)
