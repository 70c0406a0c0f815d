/*
 * Maps server app-attribute names to the stat types each one permits, and sets the cap on
 * consecutive upload failures.
 */
@file:JvmName("StatCollectorManagerKt")

package com.sendbird.android.auth.stat

/**
 * onStatFlushed compares with >, so 21 consecutive failures are tolerated before uploads stop.
 */
const val MAX_RETRY_COUNT = 20

internal val SDK_STATS_ATTRIBUTE_TABLE: Map<String, List<StatType>> = mapOf(
    "allow_sdk_request_log_publish" to listOf(
        StatType.API_RESULT,
        StatType.WS_CONNECT,
        StatType.WS_DISCONNECT,
    ),
    "allow_sdk_feature_local_cache_log_publish" to listOf(
        StatType.FEATURE_LOCAL_CACHE,
        StatType.FEATURE_LOCAL_CACHE_EVENT,
    ),
    "allow_sdk_noti_stats_log_publish" to listOf(
        StatType.NOTIFICATION_STATS,
    )
)

/**
 * True when at least one attribute is a table key; an empty list gives false.
 */
fun List<String>.isSDKStatsAllowed(): Boolean {
    return intersect(SDK_STATS_ATTRIBUTE_TABLE.keys).isNotEmpty()
}
