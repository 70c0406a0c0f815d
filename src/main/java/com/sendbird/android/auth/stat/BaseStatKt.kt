/*
 * Converts external maps and stored JSON strings back into stat objects. toBaseStat builds a
 * NotificationStat from a map, and only for external types. The three String parsers read the
 * "type" field, map it to a StatType, and have Gson deserialize the whole string into the subclass
 * that belongs to their family. Types from other families give null, as does any exception, which
 * is logged first.
 */
@file:JvmName("BaseStatKt")

package com.sendbird.android.auth.stat

import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.parseAsJsonObject
import com.sendbird.android.auth.log.Logger

internal fun Map<String, Any>.toBaseStat(type: StatType): BaseStat? {
    // Non-external types are rejected before the when, so map input can never produce them.
    if (!type.isExternal) return null

    return when (type) {
        StatType.NOTIFICATION_STATS -> {
            // Each required key must be present with the exact runtime type. For example, a
            // message_id stored as an Int fails the as? Long cast, and the whole call returns
            // null.
            val action = this["action"] as? String ?: return null
            val templateKey = this["template_key"] as? String ?: return null
            val channelUrl = this["channel_url"] as? String ?: return null
            @Suppress("UNCHECKED_CAST")
            val tags = this["tags"] as? List<String> ?: return null
            val messageId = this["message_id"] as? Long ?: return null
            val source = this["source"] as? String ?: return null
            val messageTs = this["message_ts"] as? Long ?: return null
            // The deadline is optional: a missing or mistyped value becomes null instead of
            // aborting.
            val eventDeadline = this["notification_event_deadline"] as? Long
            NotificationStat(
                action,
                templateKey,
                channelUrl,
                tags,
                messageId,
                source,
                messageTs,
                notificationEventDeadline = eventDeadline
            )
        }
        else -> null
    }
}

/** DailyRecordStat */
internal fun String.toDailyRecordStat(): DailyRecordStat? {
    val jsonElement = this.parseAsJsonObject() ?: return null
    // The parsed object is used only to read the type; Gson then parses the original string again.
    val statType = StatType.from(jsonElement.getStringOrNull("type")) ?: return null

    return try {
        // The when covers every StatType with no else branch, so a new type will not compile until
        // it is handled here. Only FEATURE_LOCAL_CACHE produces a daily record.
        when (statType) {
            StatType.WS_CONNECT,
            StatType.API_RESULT,
            StatType.WS_DISCONNECT,
            StatType.NOTIFICATION_STATS,
            StatType.FEATURE_LOCAL_CACHE_EVENT -> null
            StatType.FEATURE_LOCAL_CACHE -> GsonHolder.gson.fromJson(this, LocalCacheStat::class.java)
        }
    } catch (exception: Exception) {
        Logger.d(exception)
        null
    }
}

/** DefaultStat */
internal fun String.toDefaultStat(): DefaultStat? {
    val jsonElement = this.parseAsJsonObject() ?: return null
    val statType = StatType.from(jsonElement.getStringOrNull("type")) ?: return null

    return try {
        when (statType) {
            // Four types map to DefaultStat subclasses; the notification and local cache types
            // give null.
            StatType.WS_CONNECT -> GsonHolder.gson.fromJson(this, WebSocketConnectionStat::class.java)
            StatType.API_RESULT -> GsonHolder.gson.fromJson(this, ApiResultStat::class.java)
            StatType.WS_DISCONNECT -> GsonHolder.gson.fromJson(this, WebSocketDisconnectedStat::class.java)
            StatType.NOTIFICATION_STATS -> null
            StatType.FEATURE_LOCAL_CACHE_EVENT -> GsonHolder.gson.fromJson(this, LocalCacheEventStat::class.java)
            StatType.FEATURE_LOCAL_CACHE -> null
        }
    } catch (exception: Exception) {
        Logger.d(exception)
        null
    }
}

/** RealtimeStat */
internal fun String.toRealtimeStat(): RealtimeStat? {
    val jsonElement = this.parseAsJsonObject() ?: return null
    val statType = StatType.from(jsonElement.getStringOrNull("type")) ?: return null

    return try {
        when (statType) {
            StatType.WS_CONNECT,
            StatType.API_RESULT,
            StatType.WS_DISCONNECT -> null
            // NOTIFICATION_STATS is the only type that yields a realtime stat.
            StatType.NOTIFICATION_STATS -> GsonHolder.gson.fromJson(this, NotificationStat::class.java)

            StatType.FEATURE_LOCAL_CACHE_EVENT,
            StatType.FEATURE_LOCAL_CACHE -> null
        }
    } catch (exception: Exception) {
        Logger.d(exception)
        null
    }
}
