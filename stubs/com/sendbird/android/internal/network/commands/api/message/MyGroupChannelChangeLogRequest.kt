// Stand-in for the Sendbird SDK's internal MyGroupChannelChangeLogRequest: the request for the changes of the current user's group channels; only what the tree's sources call.
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.ChatApi
import com.sendbird.android.params.GroupChannelChangeLogsParams

/** Asks by token, or from a time when there is no token (as the tree's MyFeedChannelChangeLogRequest). */
internal class MyGroupChannelChangeLogRequest(
    private val token: Either<String, Long>,
    params: GroupChannelChangeLogsParams,
    override val currentUserId: String?,
    override val okHttpType: OkHttpType = OkHttpType.DEFAULT,
) : GetRequest {
    var paidCall: Boolean = false

    val isPaidCall: Boolean
        get() = paidCall

    override val url: String =
        ChatApi.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl().format(currentUserId?.urlEncodeUtf8())

    override val params: Map<String, String>
        get() = when (token) {
            is Either.Left -> mapOf("token" to token.value)
            is Either.Right -> mapOf("change_ts" to token.value.toString())
        }
}
