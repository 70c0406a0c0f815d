// Stand-in for the Sendbird SDK's internal RemoveFailedMessagesHandler: the callback of removing failed messages (their request ids); only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

fun interface RemoveFailedMessagesHandler {
    fun onResult(requestIds: List<String>?, e: SendbirdException?)
}
