/*
 * Callback that receives the Apple login values taken from the redirect URL.
 */
package com.weldelin.dabang.views

interface AppleWebViewUrlAction {
    fun handleLoginAppleResult(
        id: String,
        accessToken: String,
        email: String,
        name: String
    )
}
