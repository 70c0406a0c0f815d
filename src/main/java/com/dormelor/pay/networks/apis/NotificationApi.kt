/*
 * Maps three subclasses to notification requests by checking the runtime type whenever the method
 * or path is read. Only NotificationReadApi uses PUT, and the list path depends on queryParam
 * being set before it is read.
 */
package com.dormelor.pay.networks.apis

import com.weldelin.dabang.lib.core.network.NetworkApi
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

open class NotificationApi() : NetworkApi(ApiMethod.GET, SubDomainServer.MAMIPAY_DOMAIN) {

    /**
     * Only NotificationListApi's path reads this, so setting it on other subclasses has no effect.
     */
    var queryParam: List<Pair<String, String>>? = null

    override var headers: Map<String, String>?
        get() = generateAuthHeader()
        set(value) {}

    override val method: ApiMethod
        get() = when (this) {
            is NotificationReadApi -> ApiMethod.PUT
            else -> ApiMethod.GET
        }

    /**
     * For example, a NotificationReadApi with notifId 5 gives a path built from
     * notification/read/5, while a null queryParam leaves the list path as plain notifications.
     */
    override var path: String
        get() = when (this) {
            is NotificationListApi -> generatePathForDormelorAuth(
                    "notifications" + (queryParam?.extract() ?: "")
            )
            is NotificationReadApi -> generatePathForDormelorAuth("notification/read/$notifId")
            is NotificationCountApi -> generatePathForDormelorAuth("notifications/count")

            else -> ""
        }
        // The path is derived from the request type, so assignments are ignored
        set(value) {

        }

    class NotificationListApi : NotificationApi()

    class NotificationReadApi(val notifId: Int) : NotificationApi()

    class NotificationCountApi : NotificationApi()
}
