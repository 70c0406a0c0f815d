// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.model

/** Payload encryption settings of a request; requests here are not encrypted. */
class NetworkDataEncryptionKey(val isEncryptionEnabled: Boolean, val encryptionKey: String) {
    companion object {
        @JvmStatic
        fun defaultConfig(): NetworkDataEncryptionKey = NetworkDataEncryptionKey(false, "")
    }
}
