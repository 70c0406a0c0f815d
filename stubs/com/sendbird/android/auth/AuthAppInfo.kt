// Stand-in for the Sendbird SDK's internal AuthAppInfo: the application's settings sent at login; only what the tree's sources call.
package com.sendbird.android.auth

import com.google.gson.JsonObject

/** Keeps the JSON it was made from; upsert merges newer fields in. */
class AuthAppInfo(json: JsonObject) {
    var json: JsonObject = json
        private set

    val attributesInUse: List<String>
        get() = json.get("attributes_in_use")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }.orEmpty()

    val allowSdkStatsUpload: Boolean get() = flag("allow_sdk_stats_upload")
    val configSyncNeeded: Boolean get() = flag("config_sync_needed")
    val disableSuperGroupMACK: Boolean get() = flag("disable_super_group_mack")

    /** The server's API request dedup interval in milliseconds; null when the app info has none. */
    val requestDedupIntervalMs: Long?
        get() = json.get("request_dedup_interval_ms")?.takeIf { it.isJsonPrimitive }
            ?.let { runCatching { it.asLong }.getOrNull() }

    fun upsert(other: JsonObject) {
        json = json.deepCopy().apply { other.entrySet().forEach { (k, v) -> add(k, v) } }
    }

    private fun flag(key: String): Boolean =
        json.get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() } ?: false
}
