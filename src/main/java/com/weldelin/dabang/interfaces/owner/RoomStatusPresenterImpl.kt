/*
 * Passes the status string and its own view to the interactor, which makes every view update.
 */
package com.weldelin.dabang.interfaces.owner

class RoomStatusPresenterImpl(private val statusView: RoomStatusView, private val statusInteracor: RoomStatusInteractor) : RoomStatusPresenter {

    override fun setupRoomStatus(value: String) {
        this.statusInteracor.splitStatusFrame(value, statusView)
    }
}
