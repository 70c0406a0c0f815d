// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.integrationverifier.internal

/** Passes the repository's answers to the registered callback. */
class VerificationViewModel(private val repository: VerificationRepository) {

    private var callback: Callback? = null

    fun registerCallback(callback: Callback) {
        this.callback = callback
    }

    fun unregisterCallback() {
        callback = null
    }

    fun isRegisteredForVerification() {
        callback?.isDeviceRegisteredForValidation(repository.isRegisteredForVerification())
    }

    fun registerDevice() {
        callback?.networkResult(repository.registerDevice())
    }

    fun unregisterDevice() {
        callback?.networkResult(repository.unregisterDevice())
    }
}
