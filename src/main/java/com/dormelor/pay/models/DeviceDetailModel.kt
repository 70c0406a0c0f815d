/*
 * Collects device and app details in mutable fields and serializes them as a JSON request body.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class DeviceDetailModel {

    var deviceEmail: String? = null
    var deviceIdentifier: String? = null
    var deviceUuid: String? = null
    var appVersionCode: Int = 0
    var deviceModel: String? = null
    var devicePlatformVersionCode: Int = 0
    var devicePlatform: String? = null

    /**
     * Serializes the whole object, so unset ints are sent as 0.
     */
    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }
}
