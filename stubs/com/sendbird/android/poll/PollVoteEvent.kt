// Stand-in for the Sendbird SDK's internal PollVoteEvent: a vote cast on a message's poll, as read from its JSON; only what the tree's sources call.
package com.sendbird.android.poll

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.longField

class PollVoteEvent internal constructor(obj: JsonObject) {
    val pollId: Long = obj.longField("poll_id")
    val messageId: Long = obj.longField("message_id")

    companion object {
        internal fun create(obj: JsonObject): PollVoteEvent = PollVoteEvent(obj)
    }
}
