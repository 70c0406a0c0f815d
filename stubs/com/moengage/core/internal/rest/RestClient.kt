// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.rest

import com.moengage.core.internal.model.SdkInstance

/**
 * The SDK's client for its own servers. This build talks to no MoEngage server, so every request
 * ends as a local failure (code -100) without being sent.
 */
internal class RestClient(private val request: Request, private val sdkInstance: SdkInstance) {

    fun executeRequest(): NetworkResponse {
        sdkInstance.logger.log { "Core_RestClient executeRequest() : not sent: ${request.requestType} ${request.uri}" }
        return ResponseFailure(-100, "MoEngage server calls are not made by this build")
    }
}
