/*
 * Works out how many whole minutes have passed since a timestamp given in seconds or milliseconds.
 */
package com.weldelin.dabang.lib.core.network.utils

import java.util.Date

object DateHelper {

    fun getTimeDiffInMinutes(timestamp: Long) : Long {
        // A ten-digit value is taken as seconds and scaled to milliseconds.
        val timeToCheck = if (timestamp.toString().length == 10) timestamp*1000 else timestamp

        val expiredTime = Date().apply { time = timeToCheck }
        val currentTime = Date()
        val diffInMilis = currentTime.time - expiredTime.time

        // Future timestamps give 0, and the division truncates, so 119999 ms gives 1.
        return if (diffInMilis > 0) diffInMilis / (1000 * 60) else 0
    }

}
