/*
 * Status response whose register device entry is nullable and only settable inside this class.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class RegisterDeviceResponse : StatusResponse() {
    var register: DeviceResponse? = null
        private set
}
