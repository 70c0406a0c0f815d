// Stand-in for the Sendbird SDK's internal PollUpdateEvent: a change of a message's poll, as read from its JSON; only what the tree's sources call.
package com.sendbird.android.poll

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.longField

class PollUpdateEvent internal constructor(obj: JsonObject) {
    val messageId: Long = obj.longField("message_id")
}
