/*
 * Turns a room status string into calls on a RoomStatusView.
 */
package com.weldelin.dabang.interfaces.owner

interface RoomStatusInteractor {

    fun splitStatusFrame(value : String, statusView: RoomStatusView)
}
