// Stand-in for the Sendbird SDK's internal GetMemberChangeLogsRequest: the request for the changes of the current user's channel members; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.api.user

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi

internal class GetMemberChangeLogsRequest(
    private val tokenOrTimestamp: Either<String?, Long>,
    override val currentUserId: String?,
) : GetRequest {
    override val url: String =
        ChatApi.USERS_USERID_MEMBERS_CHANGELOGS.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = when (tokenOrTimestamp) {
            is Either.Left -> tokenOrTimestamp.value?.let { mapOf("token" to it) }.orEmpty()
            is Either.Right -> mapOf("change_ts" to tokenOrTimestamp.value.toString())
        }
}
