/*
 * Status response with an optional list of unread notification entries, null when none arrive.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.NotificationUnreadModel
import com.weldelin.template.network.responses.StatusResponse

class UnreadNotificationResponse(
    val data: ArrayList<NotificationUnreadModel>? = null
) : StatusResponse(){
}
