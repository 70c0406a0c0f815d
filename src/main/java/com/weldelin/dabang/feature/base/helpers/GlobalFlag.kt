/*
 * Holds process-wide mutable flags in a singleton. The three nullable flags start as null, so
 * readers can tell "unset" apart from false.
 */
package com.weldelin.dabang.feature.base.helpers

object GlobalFlag {

    var shouldRefreshOwnerChatStatus: Boolean = false

    var shouldRefreshDashboardOwnerBooking: Boolean? = null

    var isExistQueryFilterChat: Boolean? = null

    var shouldRefreshOwnerKosAds: Boolean? = null
}
