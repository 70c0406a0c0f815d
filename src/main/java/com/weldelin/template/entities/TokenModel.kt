/*
 * Holds a token and its raw expiry string, which AuthenticationHelper parses into milliseconds.
 */
package com.weldelin.template.entities

data class TokenModel(
    val token: String? = null,
    var expiredAt: String? = null
)
