// Stand-in for the Sendbird SDK's internal PinnedMessagesHandler: the callback of a pinned message list page; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage

fun interface PinnedMessagesHandler {
    fun onResult(pinnedMessages: List<BaseMessage>?, e: SendbirdException?)
}
