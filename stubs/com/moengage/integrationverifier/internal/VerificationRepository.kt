// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.integrationverifier.internal

import com.moengage.core.internal.rest.ApiResult
import com.moengage.integrationverifier.internal.model.NetworkResult
import com.moengage.integrationverifier.internal.model.RequestType

/**
 * Registers the device for integration checks with the MoEngage server. This build talks to no
 * MoEngage server: the device is never registered and every request fails.
 */
class VerificationRepository {

    fun isRegisteredForVerification(): Boolean = false

    fun registerDevice(): NetworkResult = NetworkResult(RequestType.REGISTER_DEVICE, ApiResult.FAILURE)

    fun unregisterDevice(): NetworkResult = NetworkResult(RequestType.UNREGISTER_DEVICE, ApiResult.FAILURE)
}
