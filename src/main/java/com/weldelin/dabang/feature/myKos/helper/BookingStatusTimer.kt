/*
 * Counts down from a given number of milliseconds and reports to a TimerListener on each tick.
 * Each report gives the raw milliseconds and the same time split into hours, minutes and seconds,
 * and a final call reports the finish.
 */
package com.weldelin.dabang.feature.myKos.helper

import android.os.CountDownTimer
import com.weldelin.dabang.feature.myKos.listener.TimerListener
import java.util.concurrent.TimeUnit

class BookingStatusTimer(
    time: Long,
    private val listener: TimerListener
) : CountDownTimer(time, 10) {

    override fun onTick(millis: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        // Minutes and seconds each subtract the larger whole units. For example, 3,725,000 ms
        // gives 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s.
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)
            )
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millis)
            )

        listener.onTick(millis)
        listener.onFormattedTick(hours, minutes, seconds)
    }

    override fun onFinish() {
        listener.onFinish()
    }
}
