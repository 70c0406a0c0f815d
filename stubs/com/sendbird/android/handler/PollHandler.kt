// Stand-in for the Sendbird SDK's internal PollHandler: the callback of a poll request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.poll.Poll

fun interface PollHandler {
    fun onResult(poll: Poll?, e: SendbirdException?)
}
