// Stand-in for the Sendbird SDK's internal MembersChangeLogsHandler: the callback of a member change-log request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.MembersChangeLogsResult

fun interface MembersChangeLogsHandler {
    fun onResult(result: MembersChangeLogsResult?, e: SendbirdException?)
}
