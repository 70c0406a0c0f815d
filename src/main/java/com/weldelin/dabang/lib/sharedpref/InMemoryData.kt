/*
 * Holds the last server verification code in process memory only; it starts empty and is never
 * persisted.
 */
package com.weldelin.dabang.lib.sharedpref

object InMemoryData {

    private var lastVerificationCode = ""

    var lastVerificationCodeFromServer: String
        get() = lastVerificationCode
        set(lastVerificationCode) {
            InMemoryData.lastVerificationCode = lastVerificationCode
        }

}
