/*
 * Exposes five string-returning native functions from the "secure_key" library, which is loaded
 * when the object is first initialized.
 */
package com.weldelin.dabang.secure.key

object KeyAuthorization {

    init {
        try {
            System.loadLibrary("secure_key")
        } catch (e: Exception) {
        }
    }

    external fun facebookAppId(): String
    external fun facebookDevAppId(): String
    external fun facebookDevClientToken(): String
    external fun sendbirdProductionId(): String
    external fun sendbirdSandboxId(): String
}
