/*
 * Wraps the active session under the hyphenated JSON key tracker-session.
 */
package com.weldelin.dabang.lib.core.tracker.model

import com.google.gson.annotations.SerializedName

data class TrackerSessionResponse(
    @SerializedName("tracker-session")
    val trackerSession: TrackerActiveResponse
)
