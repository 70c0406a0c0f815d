/*
 * Wraps a user's last-seen time and the server's current time as strings, and parses them into
 * epoch milliseconds or an elapsed gap in seconds.
 */
package com.weldelin.dabang.feature.base.networks.entities

import com.weldelin.dabang.core.dabang.helpers.DateHelper

data class LastSeenEntity(
    val lastSeenAt: String? = null,
    val serverTime: String? = null,
    val showLastSeen: Boolean? = null
) {

    fun getLastSeenMillis(): Long? {
        val result = DateHelper.convertStringToCalendar(
            lastSeenAt,
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
        ).timeInMillis
        // A null or blank timestamp yields null even though parsing above has already run.
        if (lastSeenAt.isNullOrBlank()) return null

        return result
    }

    fun getLastSeenDiffSeconds(): Long? {
        // Any missing timestamp, or a visibility flag that is not true, hides the gap.
        return if (lastSeenAt.isNullOrBlank() ||
            serverTime.isNullOrBlank() ||
            showLastSeen != true
        ) {
            null
        } else {
            (DateHelper.convertStringToCalendar(
                serverTime,
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            ).timeInMillis - DateHelper.convertStringToCalendar(
                lastSeenAt,
                "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
            ).timeInMillis) / 1000
        }
    }

}
