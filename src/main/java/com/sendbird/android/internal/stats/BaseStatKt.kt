/*
 * Converts stat data into typed stat objects. toBaseStat builds a NotificationStat from a
 * key/value map. toDailyRecordStat and toDefaultStat parse a JSON string, read its "type" through
 * typeOrNull, map it with StatType.from, then hand the whole string to Gson for the matching
 * class. Each converter covers a separate set of StatType values and returns null for the rest.
 * Parse and cast failures also end in null rather than an exception.
 */
package com.sendbird.android.internal.stats

import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.parseAsJsonObject
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any>.toBaseStat(type: StatType): BaseStat? {
    // Types that are not external stop here before the when is reached.
    if (!type.isExternal) return null
    return when (type) {
        // Any of the seven fields missing or of the wrong type returns null for the whole stat.
        // For example, message_id boxed as an Int fails the Long cast. The cast for tags checks
        // only that the value is a List, not its elements.
        StatType.NOTIFICATION_STATS -> NotificationStat(
            action = this["action"] as? String ?: return null,
            templateKey = this["template_key"] as? String ?: return null,
            channelUrl = this["channel_url"] as? String ?: return null,
            tags = this["tags"] as? List<String> ?: return null,
            messageId = this["message_id"] as? Long ?: return null,
            source = this["source"] as? String ?: return null,
            messageTs = this["message_ts"] as? Long ?: return null
        )
        // The when is an expression with no else, so it must list every StatType value, and a new
        // value needs a branch here and in both string converters.
        StatType.WS_CONNECT, StatType.API_RESULT, StatType.FEATURE_LOCAL_CACHE -> null
    }
}

// Reads the "type" field as a string; any other shape is logged and yields null.
private fun JsonObject.typeOrNull(): String? {
    // An object without "type" returns null before any get.
    if (!has("type")) return null
    return try {
        when (get("type")) {
            is JsonPrimitive -> {
                val value: JsonElement = get("type")
                try {
                    // A numeric primitive also succeeds here, e.g. 5 becomes "5", which
                    // StatType.from then receives.
                    value.asString
                } catch (e: Exception) {
                    if (value !is JsonNull) {
                        Logger.dev("Json parse expected : String, actual: $value")
                    }
                    null
                }
            }
            is JsonObject, is JsonArray -> get("type") as String
            else -> null
        }
    } catch (e: Exception) {
        // Any other failure while reading the field is logged and turns into null.
        Logger.d(e)
        null
    }
}

internal fun String.toDailyRecordStat(): DailyRecordStat? {
    // Input that does not give a JsonObject ends the conversion with null.
    val record = parseAsJsonObject() ?: return null
    // A null from StatType.from, including when typeOrNull gave null, stops here.
    val type = StatType.from(record.typeOrNull()) ?: return null
    return try {
        when (type) {
            // Gson parses the original string again rather than reusing record.
            StatType.FEATURE_LOCAL_CACHE -> GsonHolder.gson.fromJson(this, LocalCacheStat::class.java)
            StatType.WS_CONNECT,
            StatType.API_RESULT,
            StatType.NOTIFICATION_STATS -> null
        }
    } catch (e: Exception) {
        // Gson errors are logged and reported as null to the caller.
        Logger.d(e)
        null
    }
}

internal fun String.toDefaultStat(): DefaultStat? {
    val record = parseAsJsonObject() ?: return null
    val type = StatType.from(record.typeOrNull()) ?: return null
    return try {
        when (type) {
            // Like toDailyRecordStat, the full string is handed to Gson once the type is known.
            StatType.WS_CONNECT -> GsonHolder.gson.fromJson(this, WebSocketConnectionStat::class.java)
            StatType.API_RESULT -> GsonHolder.gson.fromJson(this, ApiResultStat::class.java)
            StatType.FEATURE_LOCAL_CACHE,
            StatType.NOTIFICATION_STATS -> null
        }
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}
