/*
 * Fetches member change logs, checking the token-or-timestamp argument before queuing a
 * GetMemberChangeLogsRequest on the context's request queue. Rejections are reported straight to
 * the caller's handler, while a sent request's response reaches that handler through
 * MembersChangeLogsCallback2, which is also given this manager.
 */
package com.sendbird.android.internal.user

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.MembersChangeLogsHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.requestQueue
import com.sendbird.android.internal.network.commands.api.user.GetMemberChangeLogsRequest

import unnamed.MembersChangeLogsCallback2

internal class UserManager(
    val context: SendbirdContext,
    val channelManager: ChannelManager
) {

    fun getMembersChangeLogs(tokenOrTimestamp: Either<String?, Long>, handler: MembersChangeLogsHandler?) {
        Logger.dev("getMemberChangelogs: $tokenOrTimestamp")
        // Only a Right timestamp below zero is rejected; Right(0), positive values and any Left
        // token, null included, go on to the request. Example: Right(-1) fails here, Right(0) is
        // sent.
        val isLiveSyncChecked = tokenOrTimestamp is Either.Right && tokenOrTimestamp.value < 0
        if (isLiveSyncChecked) {
            // With no handler, the rejected value is dropped without a log line or error.
            if (handler != null) {
                val exception = SendbirdInvalidArgumentsException("ts[${(tokenOrTimestamp as Either.Right).value}] is not a valid value.")
                Logger.w(exception.message)
                handler.onResult(null, exception)
            }
            return
        }

        // The request carries the current user's id taken from the context.
        val command = GetMemberChangeLogsRequest(tokenOrTimestamp, context.currentUserId)
        context.requestQueue.send(command, responseHandler = MembersChangeLogsCallback2(12, this, handler))
    }
}
