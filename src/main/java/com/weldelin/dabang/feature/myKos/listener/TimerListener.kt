package com.weldelin.dabang.feature.myKos.listener

/**
 * Receives the ticks of a booking status countdown: the time left in milliseconds, the same time
 * split into hours, minutes and seconds, and the end of the countdown.
 */
interface TimerListener {
    fun onTick(time: Long)
    fun onFormattedTick(hours: Long, minutes: Long, seconds: Long)
    fun onFinish()
}
