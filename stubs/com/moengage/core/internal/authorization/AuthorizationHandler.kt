// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.authorization

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkStatus

/** No server is asked for tokens, so there is nothing to authorise. */
class AuthorizationHandler(private val sdkInstance: SdkInstance) {

    fun onSdkStateChanged(sdkStatus: SdkStatus) {
        sdkInstance.logger.log { "Core_AuthorizationHandler onSdkStateChanged() : ${sdkStatus.isEnabled}" }
    }
}
