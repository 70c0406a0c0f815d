package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Result of a login attempt: the access token, the authentication token if any, and the
 * permissions granted and declined by that attempt.
 */
data class LoginResult @JvmOverloads constructor(
        /**
         * The new access token.
         */
        val accessToken: AccessToken,

        /**
         * The new authentication token, or null if there is none.
         */
        val authenticationToken: AuthenticationToken? = null,

        /**
         * The set of permissions granted by the most recent login attempt.
         */
        val recentlyGrantedPermissions: Set<String>,
        /**
         * The set of permissions declined by the most recent login attempt.
         */
        val recentlyDeniedPermissions: Set<String>
)
