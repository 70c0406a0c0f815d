/*
 * Notification holder whose asPostParams turns itself into JSON through GSONManager.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class BillingReminderNotifEntity {

    var notificationId: Int? = null

    fun asPostParams(): String = GSONManager.toJson(this)

}
