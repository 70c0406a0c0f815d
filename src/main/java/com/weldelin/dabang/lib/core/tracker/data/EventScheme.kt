/*
 * Gson-serialized event record whose JSON keys come from @SerializedName rather than the Kotlin
 * names, e.g. attribute is written as "a"; every field starts null.
 */
package com.weldelin.dabang.lib.core.tracker.data

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class EventScheme {

    @SerializedName("event_time")
    internal var timeStamp: String? = null

    @SerializedName("URL")
    internal var url: String? = null

    @SerializedName("e")
    internal var event: String? = null

    @SerializedName("user")
    internal var user: UserData? = null

    @SerializedName("a")
    internal var attribute: HashMap<String, Any>? = null

}
