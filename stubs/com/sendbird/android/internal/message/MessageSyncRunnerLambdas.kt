// Stand-in for the Sendbird SDK's internal MessageSyncRunner$startChangeLogsSync$1$1: the token source of a channel's message change-log sync (no token is kept here); only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.handler.TokenDataSource

internal class `MessageSyncRunner$startChangeLogsSync$1$1`(val runner: MessageSyncRunner, val channel: BaseChannel) : TokenDataSource {
    override val token: String? = null

    /** No time to start from is known here (0: unusable). */
    override fun getDefaultTimestamp(): Long = 0L

    override fun invalidateToken() = Unit
}
