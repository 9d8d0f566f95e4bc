/*
 * Token fields use snake_case names with no @Json annotations; access_token, refresh_token and
 * createdAt are mutable, while token_type and expires_in are read-only.
 */
package net.sellevex.appbase.network.entity

import androidx.annotation.Keep

@Keep
data class Token(
    val token_type: String? = null,
    var access_token: String? = null,
    var refresh_token: String? = null,
    val expires_in: Int? = null,
    var createdAt: Long? = null
)
