// Stand-in for the Sendbird SDK's internal Poll: a poll attached to a message, as read from its JSON; only what the tree's sources call.
package com.sendbird.android.poll

import com.google.gson.JsonObject
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.poll.PollManager
import com.sendbird.android.internal.utils.longField

class Poll internal constructor(obj: JsonObject) {
    val id: Long = obj.longField("id")
    val messageId: Long = obj.longField("message_id")

    /** The poll keeps no options or votes here: an update changes nothing. */
    internal fun applyPollUpdateEvent(event: PollUpdateEvent) = Unit

    /** Votes are not kept here: nothing changes. */
    internal fun applyPollVoteEvent(pollVote: PollVoteEvent): Boolean = false

    companion object {
        internal fun newInstance(context: SendbirdContext, pollManager: PollManager, obj: JsonObject): Poll = Poll(obj)
    }
}
