/*
 * Holds app settings parsed from a JSON object: a map of config entries plus the paging fields
 * has_more, next and ts. The scalar fields are read with the defaults false, "" and 0L, and a
 * configs object that is missing or not an object yields an empty map instead of an exception.
 */
package com.sendbird.android.internal.config

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.internal.log.Logger

internal data class AppSettings(
    val configs: Map<String, JsonElement>,
    val hasMore: Boolean,
    val next: String,
    val ts: Long
) {
    constructor(jsonObject: JsonObject) : this(
        parseConfigs(jsonObject),
        jsonObject.getBooleanOrDefault("has_more", false),
        jsonObject.getStringOrDefault("next", ""),
        jsonObject.getLongOrDefault("ts", 0L),
    )

    companion object {
        private fun parseConfigs(jsonObject: JsonObject): Map<String, JsonElement> = try {
            jsonObject.getAsJsonObject("configs").entrySet().associate { it.key to it.value }
        } catch (e: Exception) {
            Logger.d("Failed to parse configs", e)
            emptyMap()
        }
    }
}
