/*
 * Reads a mute-status JSON object into fields. When a key is missing, it falls back to false for
 * is_muted, null for description, and -1 for start_at, end_at and remaining_duration.
 */
package com.sendbird.android.internal.channel

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull

internal class MutedInfoResult(obj: JsonObject) {
    val isMuted: Boolean = obj.getBooleanOrDefault("is_muted", false)
    val description: String? = obj.getStringOrNull("description")
    val startAt: Long = obj.getLongOrDefault("start_at", -1L)
    val endAt: Long = obj.getLongOrDefault("end_at", -1L)
    /**
     * Because -1 is the fallback, callers cannot tell a missing duration from a stored value of
     * -1.
     */
    val remainingDuration: Long = obj.getLongOrDefault("remaining_duration", -1L)

    override fun toString(): String {
        return "MutedInfoResult(isMuted=$isMuted, description=$description, startAt=$startAt, endAt=$endAt, remainingDuration=$remainingDuration)"
    }
}
