/*
 * Gives subclasses three Gson-named identity fields, each read once when an instance is built.
 */
package com.weldelin.dabang.lib.core.tracker.model

import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.TrackingProvider
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.gson.annotations.SerializedName

open class TrackerIdentity {
    @SerializedName("user_id")
    val userId: Long = if (TrackingProvider.sharedPreference.isLoginOwner) {
        TrackingProvider.sharedPreference.ownerId.toLong()
    } else {
        TrackingProvider.sharedPreference.userId.toLong()
    }

    @SerializedName("device_id")
    val deviceId: String = CoreTracking.getTrackingDeviceId()

    @SerializedName("session_id")
    val sessionId: String = if (TrackingProvider.sharedPreference.isLogin) {
        DormeLorSession.sessionTracker
    } else {
        DormeLorSession.uuid
    }
}
