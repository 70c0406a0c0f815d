/*
 * The screen calls this entry point with a room's status string.
 */
package com.weldelin.dabang.interfaces.owner

interface RoomStatusPresenter {

    fun setupRoomStatus(value : String)
}
