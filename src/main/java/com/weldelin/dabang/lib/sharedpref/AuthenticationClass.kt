package com.weldelin.dabang.lib.sharedpref

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class AuthenticationClass {

    /**
     * Prefers the device auth token whenever it is non-empty and falls back to the user token only
     * when it is empty.
     */
    val currentDeviceToken: String
        get() {
            val userToken = DormeLorSession.getUserToken()
            val deviceTokenAuth = DormeLorSession.getDeviceTokenAuth()
            return if (deviceTokenAuth.isNotEmpty()) {
                deviceTokenAuth
            } else userToken
        }

    /**
     * True when no refresh token is stored yet or the device token's expiry time has passed.
     */
    fun isAlreadyExpiredDeviceToken(): Boolean {
        return isInitiateRefreshToken() || isExpiredTimeDeviceToken();
    }

    fun isExpiredTimeDeviceToken(): Boolean {
        val deviceTokenExpTime = DormeLorSession.getDeviceTokenExpTime()
        // Compares wall-clock milliseconds, so a stored time of zero or a device clock set forward
        // counts as expired.
        return System.currentTimeMillis() > deviceTokenExpTime
    }

    fun isExpiredTimeRefreshToken(): Boolean {
        val refreshTokenExpTime = DormeLorSession.getRefreshTokenExpTime()
        return System.currentTimeMillis() > refreshTokenExpTime
    }

    fun isInitiateRefreshToken(): Boolean {
        return DormeLorSession.getRefreshTokenAuth().isEmpty()
    }

    companion object {
        var isAlreadyRequestSignIn: Boolean = false
        var isInitiateRefreshToken : Boolean = false
    }
}
