// Stand-in for the Sendbird SDK's internal ReactionEvent: a reaction added to or removed from a message, as read from its JSON; only what the tree's sources call.
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.longField

class ReactionEvent internal constructor(provider: () -> Any?, obj: JsonObject) {
    val messageId: Long = obj.longField("msg_id")
}
