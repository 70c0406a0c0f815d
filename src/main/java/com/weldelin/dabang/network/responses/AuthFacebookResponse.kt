/*
 * Holds the profile returned by a Facebook auth call; every field is nullable and defaults to
 * null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.UserFacebookLocationEntity

data class AuthFacebookResponse(
    var id: String? = null,
    var name: String? = null,
    var email: String? = null,
    var location: UserFacebookLocationEntity? = null
)
