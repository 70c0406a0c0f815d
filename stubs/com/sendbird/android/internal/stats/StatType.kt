// Stand-in for the Sendbird SDK's internal StatType: the kinds of usage statistics (the chat layer's older set); only what the tree's sources call.
package com.sendbird.android.internal.stats

internal enum class StatType(val value: String, val isExternal: Boolean = false) {
    WS_CONNECT("ws:connect"),
    API_RESULT("api:result"),
    FEATURE_LOCAL_CACHE("feature:local_cache"),
    NOTIFICATION_STATS("noti:stats", isExternal = true);

    companion object {
        fun from(value: String?): StatType? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
