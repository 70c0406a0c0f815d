// Stand-in for the Sendbird Chat SDK (not served by any registry): the parts of an AI-agent
// conversation that the in-tree Conversation.kt and ConversationImpl.kt read from and write back to
// JSON (status by its value, handoff and resolution as their objects). No app code opens one.
package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject

data class ConversationStatus internal constructor(val value: String) {
    companion object {
        internal fun from(value: String): ConversationStatus = ConversationStatus(value)
    }
}

class Handoff internal constructor(private val obj: JsonObject) {
    internal fun toJson(): JsonObject = obj.deepCopy()
}

class ConversationResolution internal constructor(private val obj: JsonObject) {
    internal fun toJson(): JsonObject = obj.deepCopy()
}
