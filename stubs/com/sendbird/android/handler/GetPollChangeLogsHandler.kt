// Stand-in for the Sendbird SDK's internal GetPollChangeLogsHandler: the callback of a poll change-log request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.poll.Poll

fun interface GetPollChangeLogsHandler {
    fun onResult(updatedPolls: List<Poll>?, deletedPollIds: List<Long>?, hasMore: Boolean, token: String?, e: SendbirdException?)
}
