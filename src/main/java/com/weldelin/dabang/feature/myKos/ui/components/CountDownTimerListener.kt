/*
 * Forwards countdown events to a BookedBookingStatusCV: each formatted tick becomes hh:mm:ss text
 * through formattedIntToString and setDate, raw ticks are ignored, and finish switches the card to
 * its expired view with the held state.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import com.weldelin.dabang.feature.myKos.listener.TimerListener

class CountDownTimerListener(
        val view: BookedBookingStatusCV,
        val state: BookedBookingStatusCV.State
) : TimerListener {

    override fun onTick(time: Long) = Unit

    override fun onFormattedTick(hours: Long, minutes: Long, seconds: Long) {
        view.setDate(
                "${view.formattedIntToString(hours)}:${view.formattedIntToString(minutes)}:${view.formattedIntToString(
                        seconds
                )}"
        )
    }

    override fun onFinish() {
        view.setExpiredView(state)
    }
}
