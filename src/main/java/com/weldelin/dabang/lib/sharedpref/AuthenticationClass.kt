/*
 * Answers token questions from values stored in DormeLorSession: which token to send, and whether
 * the device or refresh token has expired, by comparing stored expiry times with the current
 * clock.
 */
package com.weldelin.dabang.lib.sharedpref

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class AuthenticationClass {

    /**
     * Uses the device token when it is non-empty, otherwise falls back to the user token.
     */
    val currentDeviceToken: String
        get() {
            val userToken = DormeLorSession.userToken
            val deviceTokenAuth = DormeLorSession.deviceTokenAuth
            return if (deviceTokenAuth.isNotEmpty()) {
                deviceTokenAuth
            } else userToken
        }

    /**
     * Also counts as expired when no refresh token is stored yet.
     */
    fun isAlreadyExpiredDeviceToken(): Boolean {
        return isInitiateRefreshToken() || isExpiredTimeDeviceToken();
    }

    fun isExpiredTimeDeviceToken(): Boolean {
        val deviceTokenExpTime = DormeLorSession.deviceTokenExpTime
        return System.currentTimeMillis() > deviceTokenExpTime
    }

    fun isExpiredTimeRefreshToken(): Boolean {
        val refreshTokenExpTime = DormeLorSession.refreshTokenExpTime
        return System.currentTimeMillis() > refreshTokenExpTime
    }

    fun isInitiateRefreshToken(): Boolean {
        return DormeLorSession.refreshTokenAuth.isEmpty()
    }

    companion object {
        var alreadyRequestSignIn: Boolean = false
        var isInitiateRefreshToken : Boolean = false
    }
}
