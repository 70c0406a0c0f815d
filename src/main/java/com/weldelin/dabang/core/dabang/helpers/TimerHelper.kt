package com.weldelin.dabang.core.dabang.helpers

import android.os.CountDownTimer

/**
 * A countdown that tells one listener each second that passes and its end. DabangApp keeps one
 * for the OTP screens, so a countdown goes on after the screen that started it closes, and the
 * next screen can take it over through currentDuration.
 */
class TimerHelper {

    interface TimerListener {
        fun onTimerTick(millis: Long)
        fun onTimerFinished()
    }

    var timerListener: TimerListener? = null

    /**
     * Milliseconds left of the countdown: null before the first start, 0 once it ended or stopped.
     */
    var currentDuration: Long? = null
        private set

    private var countDownTimer: CountDownTimer? = null

    @JvmName("assignTimerListener")
    fun setTimerListener(listener: TimerListener?) {
        timerListener = listener
    }

    /**
     * Starts a new countdown of the given number of seconds in place of a running one.
     */
    fun startTimer(durationInSeconds: Double = DEFAULT_DURATION_SECONDS) {
        countDownTimer?.cancel()
        val durationInMillis = (durationInSeconds * 1000).toLong()
        currentDuration = durationInMillis
        countDownTimer = getTimerTicker(durationInMillis, object : TimerListener {
            override fun onTimerTick(millis: Long) {
                currentDuration = millis
                timerListener?.onTimerTick(millis)
            }

            override fun onTimerFinished() {
                currentDuration = 0L
                timerListener?.onTimerFinished()
            }
        }).also { it.start() }
    }

    /**
     * Stops the countdown without telling the listener that it finished.
     */
    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        currentDuration = 0L
    }

    companion object {
        private const val DEFAULT_DURATION_SECONDS = 3.0
        private const val TICK_INTERVAL_MILLIS = 1000L

        /**
         * A countdown of the given milliseconds that reports to the listener once it is started.
         */
        fun getTimerTicker(millisInFuture: Long, listener: TimerListener): CountDownTimer =
            object : CountDownTimer(millisInFuture, TICK_INTERVAL_MILLIS) {
                override fun onTick(millisUntilFinished: Long) {
                    listener.onTimerTick(millisUntilFinished)
                }

                override fun onFinish() {
                    listener.onTimerFinished()
                }
            }

        fun getSystemCurrentTimeMillis(): Long = System.currentTimeMillis()
    }
}
