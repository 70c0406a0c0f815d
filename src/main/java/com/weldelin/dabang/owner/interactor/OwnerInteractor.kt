/*
 * Contract for a countdown: setupCountdown reports hours, minutes and seconds for a timestamp to a
 * CountdownListener.
 */
package com.weldelin.dabang.owner.interactor

interface OwnerInteractor {
    fun setupCountdown(timestamp: Long, listener: CountdownListener)
    fun stopCountdown()

    interface CountdownListener {
        fun resultCountdown(hours: Int, minute: Int, seconds: Int)
        fun finishCountdown()
        fun stopCountdown()
    }
}
