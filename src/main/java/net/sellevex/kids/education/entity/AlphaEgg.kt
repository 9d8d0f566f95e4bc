/*
 * Mutable record of one letter with correct and read flags, defaulting to empty and false.
 */
package net.sellevex.kids.education.entity

import androidx.annotation.Keep

@Keep
data class AlphaEgg(
    var alphabet: String = "",
    var isCorrect: Boolean = false,
    var isRead: Boolean = false
)
