/*
 * Listener for the hourly timer of an expired card: ticks are ignored, and on finish it calls
 * state.onReload when set.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import com.weldelin.dabang.feature.myKos.listener.TimerListener

class ExpiredTimerListener(
        val state: BookedBookingStatusCV.State
) : TimerListener {

    override fun onTick(time: Long) = Unit

    override fun onFormattedTick(hours: Long, minutes: Long, seconds: Long) = Unit

    override fun onFinish() {
        state.onReload?.invoke()
    }
}
