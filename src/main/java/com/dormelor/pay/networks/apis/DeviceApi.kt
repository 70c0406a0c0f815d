/*
 * Selects the method and path from the subclass that is created. DeviceRegisterApi posts to
 * device/register, and DeviceNotifTokenApi puts to device/notif-token.
 */
package com.dormelor.pay.networks.apis

import com.weldelin.dabang.lib.core.network.NetworkApi
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

open class DeviceApi() : NetworkApi(ApiMethod.GET, SubDomainServer.MAMIPAY_DOMAIN) {

    /**
     * Headers are regenerated on each read, and assigned values are dropped.
     */
    override var headers: Map<String, String>?
        get() = generateAuthHeader()
        set(value) {}

    /**
     * A bare DeviceApi instance falls through to POST with an empty path.
     */
    override val method: ApiMethod
        get() = when (this) {
            is DeviceNotifTokenApi -> ApiMethod.PUT
            else -> ApiMethod.POST
        }

    override var path: String
        get() = when (this) {
            is DeviceRegisterApi -> generatePathForDormelorAuth("device/register")
            is DeviceNotifTokenApi -> generatePathForDormelorAuth("device/notif-token")
            else -> ""
        }
        // The path is derived from the request type, so assignments are ignored
        set(value) {

        }

    /**
     * Holds no fields; only its type selects POST and the register path.
     */
    class DeviceRegisterApi : DeviceApi()

    class DeviceNotifTokenApi : DeviceApi()

}
