/*
 * Holds a conversation's channel URL and last message timestamp, read from and written to the keys
 * channel_url and last_message_ts.
 */
package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrThrow

data class ConversationChannelInfo(
    val url: String,
    val lastMessageTs: Long,
) {
    /**
     * channel_url is read with getStringOrThrow. A missing last_message_ts becomes 0.
     */
    constructor(obj: JsonObject) : this(
        url = obj.getStringOrThrow("channel_url"),
        lastMessageTs = obj.getLongOrDefault("last_message_ts", 0L),
    )

    internal fun toJson() = JsonObject().apply {
        addProperty("channel_url", url)
        addProperty("last_message_ts", lastMessageTs)
    }

    override fun toString(): String {
        return "ConversationChannelInfo(url=$url, lastMessageTs=$lastMessageTs)"
    }
}
