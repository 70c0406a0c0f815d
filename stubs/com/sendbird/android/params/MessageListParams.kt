// Stand-in for the Sendbird SDK's internal MessageListParams: the parameters of a message collection's list; only what the tree's sources call.
package com.sendbird.android.params

import com.sendbird.android.message.BaseMessage

class MessageListParams : BaseMessageListParams() {
    /** How many of [messages] were not created at [ts] (messages sharing the base timestamp do not count). */
    internal fun countExceptSameTsMessages(messages: List<BaseMessage>, ts: Long): Int = messages.count { it.createdAt != ts }
}
