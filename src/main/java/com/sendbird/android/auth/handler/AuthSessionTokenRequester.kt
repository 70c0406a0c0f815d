package com.sendbird.android.auth.handler

/**
 * Exactly one of onSuccess or onFail is expected per token request; onSuccess with null is allowed
 * by the signature.
 */
interface AuthSessionTokenRequester {
    /**
     * Refill the session using a valid token.
     * If failed to enter a valid token, proceed with [onFail].
     *
     * @param newToken new token
     */
    fun onSuccess(newToken: String?)

    /**
     * Called when a new token could not be issued.
     */
    fun onFail()
}
