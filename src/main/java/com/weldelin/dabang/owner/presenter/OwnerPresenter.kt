/*
 * Presenter contract that takes a timestamp to configure an owner countdown.
 */
package com.weldelin.dabang.owner.presenter

interface OwnerPresenter {
    fun configCountdown(timestamp: Long)
}
