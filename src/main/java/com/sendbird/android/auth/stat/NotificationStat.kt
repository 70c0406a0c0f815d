/*
 * Describes one notification event as a realtime stat of type NOTIFICATION_STATS and serialises it
 * for sending. Identity is narrowed to the action, channel URL and message ID, and toJson nests
 * every field under a "data" key with snake_case names.
 */
package com.sendbird.android.auth.stat

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.addIfNonNull

@Keep
internal data class NotificationStat(
    @SerializedName("action")
    val action: String,
    @SerializedName("templateKey")
    val templateKey: String,
    @SerializedName("channelUrl")
    val channelUrl: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("messageId")
    val messageId: Long,
    @SerializedName("source")
    val source: String,
    @SerializedName("messageTs")
    val messageTs: Long,
    @SerializedName("topic")
    val topic: String? = null,
    @SerializedName("notification_event_deadline")
    val notificationEventDeadline: Long? = null
) : RealtimeStat(StatType.NOTIFICATION_STATS) {
    /**
     * Two stats for the same action on the same message in the same channel are equal even when
     * template, tags, source, timestamps or topic differ; the javaClass check lets only exact
     * NotificationStat instances match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as NotificationStat

        if (action != other.action) return false
        if (channelUrl != other.channelUrl) return false
        if (messageId != other.messageId) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal stats share a hash code.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + channelUrl.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toJson() = super.toJson().apply {
        val jsonObject = JsonObject().apply {
            addProperty("action", action)
            addProperty("template_key", templateKey)
            addProperty("channel_url", channelUrl)
            addIfNonNull("tags", tags)
            addProperty("message_id", messageId)
            addProperty("source", source)
            addProperty("message_ts", messageTs)
            // topic and notificationEventDeadline are nullable and go through addIfNonNull, unlike
            // the required scalar fields above.
            addIfNonNull("topic", topic)
            addIfNonNull("notification_event_deadline", notificationEventDeadline)
        }

        add("data", jsonObject)
    }
}
