/*
 * Describes the device for push registration, with defaults read from android.os.Build and
 * SendbirdAuth.
 */
package com.sendbird.android.auth.user

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.SendbirdAuth

data class PushDeviceInfo constructor(
    @SerializedName("manufacturer")
    val manufacturer: String = Build.MODEL + "-" + Build.MANUFACTURER,
    @SerializedName("osVersion")
    val osVersion: String = "android-${SendbirdAuth.osVersion}",
)
