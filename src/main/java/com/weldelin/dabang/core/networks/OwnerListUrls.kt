/*
 * Holds relative endpoint paths for owner room-type and waiting-list requests.
 */
package com.weldelin.dabang.core.networks

object OwnerListUrls {

    const val OWNER_ROOM_TYPE = "owner/room-type"
    const val OWNER_WAITING_LIST = "owner/waiting-list"
}
