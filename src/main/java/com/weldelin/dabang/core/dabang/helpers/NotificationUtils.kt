/*
 * Holds one shared, optional listener that receives requests to refresh two notification counts.
 */
package com.weldelin.dabang.core.dabang.helpers

object NotificationUtils {

    var listener: EventListener? = null

    interface EventListener {
        fun updateUnClickedCountMoeNotification()
        fun updateUnreadCountInternalNotification()
    }
}
