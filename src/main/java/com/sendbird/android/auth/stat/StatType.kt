/*
 * Lists the stat kinds, each with its wire string, config type and external flag. The
 * SerializedName tags let Gson map JSON strings to these constants.
 */
package com.sendbird.android.auth.stat

import com.google.gson.annotations.SerializedName

internal enum class StatType(
    val value: String,
    val statConfigType: StatConfigType = StatConfigType.DEFAULT,
    val isExternal: Boolean = false
) {
    @SerializedName("api:result")
    API_RESULT("api:result"),

    @SerializedName("ws:connect")
    WS_CONNECT("ws:connect"),

    @SerializedName("ws:disconnect")
    WS_DISCONNECT("ws:disconnect"),

    @SerializedName("feature:local_cache")
    FEATURE_LOCAL_CACHE("feature:local_cache", StatConfigType.DAILY),

    @SerializedName("feature:local_cache_event")
    FEATURE_LOCAL_CACHE_EVENT("feature:local_cache_event"),

    @SerializedName("noti:stats")
    NOTIFICATION_STATS("noti:stats", StatConfigType.NOTIFICATION, true);

    companion object {
        /**
         * The lookup ignores case, so "WS:CONNECT" gives WS_CONNECT. A null or unknown string
         * matches nothing and returns null.
         */
        fun from(value: String?): StatType? {
            return values().find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
