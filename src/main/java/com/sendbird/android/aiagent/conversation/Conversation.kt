/*
 * Declares the read-only shape of an AI agent conversation. The internal toJson serialises it
 * under the same keys that the JSON constructor of ConversationImpl reads.
 */
package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.addIfNotEmpty
import com.sendbird.android.auth.internal.utils.toJsonArray

interface Conversation {
    val id: Int
    val status: ConversationStatus
    val channelInfo: ConversationChannelInfo
    val csat: Int?
    val csatReason: String?
    val topics: List<String>?
    val handoff: Handoff?
    val csatType: String?
    val csatExpireAt: Long?
    val resolution: ConversationResolution?
}

/**
 * Uses the nested channel object for channelInfo and status.value for status, which
 * ConversationImpl turns back through ConversationStatus.from.
 */
internal fun Conversation.toJson(): JsonObject {
    return JsonObject().apply {
        addProperty("id", id)
        addProperty("status", status.value)
        add("channel", channelInfo.toJson())
        addIfNonNull("csat", csat)
        // Unlike the other optional fields, csat_reason goes through addIfNotEmpty rather than
        // addIfNonNull.
        addIfNotEmpty("csat_reason", csatReason)
        addIfNonNull("topics", topics?.toJsonArray())
        addIfNonNull("handoff", handoff?.toJson())
        addIfNonNull("csat_type", csatType)
        addIfNonNull("csat_expire_at", csatExpireAt)
        addIfNonNull("resolution", resolution?.toJson())
    }
}
