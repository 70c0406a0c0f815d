// Stand-in for the Sendbird SDK's internal PollVoteEventHandler: the callback of a poll vote; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.poll.PollVoteEvent

fun interface PollVoteEventHandler {
    fun onResult(pollVoteEvent: PollVoteEvent?, e: SendbirdException?)
}
