/*
 * Holds the guest token that isDeviceRegistered compares stored user tokens against.
 */
package com.weldelin.dabang.lib.sharedpref.constants

interface Constants {
    companion object {

        val GUEST_TOKEN: String = "GUEST_TOKEN_PLACEHOLDER"
    }
}
