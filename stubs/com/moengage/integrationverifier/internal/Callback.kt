// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.integrationverifier.internal

import com.moengage.integrationverifier.internal.model.NetworkResult

interface Callback {
    fun isDeviceRegisteredForValidation(isRegistered: Boolean)
    fun networkResult(networkResult: NetworkResult)
}
