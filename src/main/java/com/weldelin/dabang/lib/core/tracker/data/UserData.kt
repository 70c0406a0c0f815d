/*
 * Extends TrackerIdentity with app version and platform, which Gson serializes under "app_version"
 * and "platform".
 */
package com.weldelin.dabang.lib.core.tracker.data

import com.weldelin.dabang.lib.core.tracker.model.TrackerIdentity
import com.google.gson.annotations.SerializedName

class UserData : TrackerIdentity() {

    @SerializedName("app_version")
    internal var appVersion: String? = null

    @SerializedName("platform")
    internal var platform: String? = null
}
