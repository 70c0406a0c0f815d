/*
 * Parcelable Gson request body. Both ids default to 0, the device id to an empty string and the
 * session id to null, so absent fields keep these values.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ABTestRequestEntity(
    @SerializedName("user_id")
    var userId: Int = 0,

    @SerializedName("experiment_id")
    var experimentId: Int = 0,

    @SerializedName("device_id")
    var deviceId: String = "",

    @SerializedName("session_id")
    var sessionId: String? = null
) : Parcelable
