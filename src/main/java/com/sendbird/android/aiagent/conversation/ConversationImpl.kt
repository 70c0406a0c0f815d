/*
 * Implements Conversation as a data class. It can be built directly, where only id, status and
 * channelInfo are needed, or parsed from a JSON object.
 */
package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsStringListOrNull
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getIntOrThrow
import com.sendbird.android.auth.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.getStringOrThrow

data class ConversationImpl(
    override val id: Int,
    override val status: ConversationStatus,
    override val channelInfo: ConversationChannelInfo,
    override val csat: Int? = null,
    override val csatReason: String? = null,
    override val topics: List<String>? = null,
    override val handoff: Handoff? = null,
    override val csatType: String? = null,
    override val csatExpireAt: Long? = null,
    override val resolution: ConversationResolution? = null,
) : Conversation {
    /**
     * id and status are read with the OrThrow helpers. The optional fields become null when
     * absent. A missing channel object becomes an empty JsonObject, which still reaches the strict
     * channel_url read in ConversationChannelInfo. handoff and resolution are only built when
     * their nested objects exist.
     */
    constructor(obj: JsonObject) : this(
        id = obj.getIntOrThrow("id"),
        status = ConversationStatus.from(obj.getStringOrThrow("status")),
        channelInfo = ConversationChannelInfo(obj.getJsonObjectOrDefault("channel", JsonObject())),
        csat = obj.getIntOrNull("csat"),
        csatReason = obj.getStringOrNull("csat_reason"),
        topics = obj.getAsStringListOrNull("topics"),
        handoff = obj.getJsonObjectOrNull("handoff")?.let { Handoff(it) },
        csatType = obj.getStringOrNull("csat_type"),
        csatExpireAt = obj.getLongOrNull("csat_expire_at"),
        resolution = obj.getJsonObjectOrNull("resolution")?.let { ConversationResolution(it) },
    )
}
