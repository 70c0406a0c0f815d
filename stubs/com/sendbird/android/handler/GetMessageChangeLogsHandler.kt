// Stand-in for the Sendbird SDK's internal GetMessageChangeLogsHandler: the callback of a message change-log request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage

fun interface GetMessageChangeLogsHandler {
    fun onResult(updatedMessages: List<BaseMessage>?, deletedMessageIds: List<Long>?, hasMore: Boolean, token: String?, e: SendbirdException?)
}
